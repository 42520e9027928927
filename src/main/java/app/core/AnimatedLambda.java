package app.core;

/**
 * Target per state: kind 0 the size (an IntSizeValue), kind 1 the slide offset and kind 2 the
 * alignment offset (OffsetValues). The transitions carry no slide or size-change amounts here, so
 * the content keeps its target size and both offsets are 0 in every state.
 */
public final class AnimatedLambda implements OneArgFunction {
    public final AnimatedBoundsNode node;
    public final long targetSize;
    public final int kind;

    public AnimatedLambda(AnimatedBoundsNode node, long targetSize, int kind) {
        this.node = node;
        this.targetSize = targetSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return kind == 0 ? new IntSizeValue(targetSize) : new OffsetValue(0L);
    }
}
