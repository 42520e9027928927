package app.core;

public final class Defaults {
    /** The unspecified packed size: Integer.MIN_VALUE in both halves. */
    public static final long unspecified = 0x8000000080000000L;

    private Defaults() {
    }
}
