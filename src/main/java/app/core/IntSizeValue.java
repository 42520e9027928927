package app.core;

/** A boxed packed size (width << 32 | height). */
public final class IntSizeValue extends PackedValue {
    public IntSizeValue(long packed) {
        super(packed);
    }

    public static boolean isEqual(long a, long b) {
        return areEqual(a, b);
    }
}
