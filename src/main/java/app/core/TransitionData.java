package app.core;

/**
 * Graphics-layer data. Kind 3 (null, enter, exit) gives the transform origin per state (the
 * centre, packed as two float bit patterns). Kind 2 (alpha, scale, origin states) gives the layer
 * values {alpha, scale}, 1 where a state is missing.
 */
public final class TransitionData implements OneArgFunction {
    public static final long CENTER = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f);

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TransitionData(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    private static float valueOf(Object state) {
        return state == null ? 1f : ((Number) ((ObservableValue) state).getValue()).floatValue();
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 3) {
            return CENTER;
        }
        return new float[] {valueOf(first), valueOf(second)};
    }
}
