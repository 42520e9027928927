/*
 * Extends ObservableValue with a setter, so a state can be written as well as read.
 */
package o;

import app.core.ObservableValue;

public interface MutableState extends ObservableValue {
    void setValue(Object value);
}
