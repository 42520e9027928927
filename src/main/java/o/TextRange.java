package o;

/** Packed text ranges: start in the high 32 bits, end in the low 32. */
public final class TextRange {
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Whether the range is collapsed (start equals end). */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
