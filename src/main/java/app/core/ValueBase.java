/*
 * Base class that keeps one immutable value set at construction.
 */
package app.core;

public abstract class ValueBase {

    public final Object value;

    public ValueBase(Object obj) {
        this.value = obj;
    }
}
