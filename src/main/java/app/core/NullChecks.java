/*
 * Throws NullPointerException with the given message when the value is null, and otherwise returns
 * it unchanged.
 */
package app.core;

public final class NullChecks {
    private NullChecks() {
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
