/*
 * Creates observable state holders.
 */
package app.core;

/** mutableStateOf. */
public final class StateFactory {
    public static MutableValue createState(Object value) {
        // Each call returns a new holder, so no two callers share state.
        return new MutableValue(value);
    }
}
