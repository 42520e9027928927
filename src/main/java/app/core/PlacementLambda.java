package app.core;

/** Places the child at the aligned offset plus the animated offset, with its layer data. */
public final class PlacementLambda extends PlacementBlock {
    public final TransitionData layerData;

    public PlacementLambda(Constraints placeable, long alignedOffset, long animatedOffset, TransitionData layerData) {
        super(placeable, OffsetValue.plus(alignedOffset, animatedOffset));
        this.layerData = layerData;
    }
}
