package app.core;

import android.content.Context;

/** Text units packed as longs (unit type in the high bits, float bits low; 0 = unspecified) and dp. */
public final class Units {
    private static final long SP = 0x100000000L;

    public static long sp(int value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The number held by a packed text unit. */
    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static int px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
