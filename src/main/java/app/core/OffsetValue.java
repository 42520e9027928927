package app.core;

/** A boxed packed offset (x << 32 | y). */
public final class OffsetValue extends PackedValue {
    public OffsetValue(long packed) {
        super(packed);
    }

    /** Adds the x halves and the y halves separately. */
    public static long plus(long a, long b) {
        long x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return x << 32 | (y & 0xFFFFFFFFL);
    }
}
