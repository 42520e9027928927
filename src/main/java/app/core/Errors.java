/*
 * Static helper that fails with an IllegalArgumentException carrying the message.
 */
package app.core;

public final class Errors {
    private Errors() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
