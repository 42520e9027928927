package app.core;

public final class PackedMath {
    // Constraints pack 16 bits each: minWidth << 48 | maxWidth << 32 | minHeight << 16 | maxHeight; 0xFFFF = unbounded.
    public static final int UNBOUNDED = 0xFFFF;

    private PackedMath() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) field(minWidth) << 48 | (long) field(maxWidth) << 32 | (long) field(minHeight) << 16 | field(maxHeight);
    }

    private static int field(int v) {
        return v == UNBOUNDED ? v : Math.max(0, Math.min(v, UNBOUNDED - 1));
    }

    private static int part(long constraints, int shift) {
        return (int) (constraints >>> shift) & UNBOUNDED;
    }

    /** Constraints from 0 up to (maxWidth, maxHeight); mask bit 2 leaves the width, bit 8 the height unbounded. */
    public static long create(int maxWidth, int maxHeight, int defaultsMask) {
        return pack(0, (defaultsMask & 2) != 0 ? UNBOUNDED : maxWidth, 0, (defaultsMask & 8) != 0 ? UNBOUNDED : maxHeight);
    }

    /** Clamps a packed size (width << 32 | height) into the constraints. */
    public static long constrain(long constraints, long size) {
        int width = clamp((int) (size >> 32), part(constraints, 48), part(constraints, 32));
        int height = clamp((int) size, part(constraints, 16), part(constraints, 0));
        return (long) width << 32 | (height & 0xFFFFFFFFL);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, max == UNBOUNDED ? v : Math.min(v, max));
    }

    /** Shifts min and max width by dx and height by dy, never below 0; unbounded stays unbounded. */
    public static long offset(int dx, int dy, long constraints) {
        return pack(shift(part(constraints, 48), dx), shift(part(constraints, 32), dx), shift(part(constraints, 16), dy), shift(part(constraints, 0), dy));
    }

    private static int shift(int v, int d) {
        return v == UNBOUNDED ? v : Math.max(0, v + d);
    }
}
