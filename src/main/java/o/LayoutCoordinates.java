package o;

/** Layout coordinates. */
public interface LayoutCoordinates {
    /** Whether these coordinates are attached to a laid-out node. */
    boolean isAttached();

    /** The bounds of other in these coordinates, clipped to them when clip is set. */
    Rect localBoundingBoxOf(LayoutCoordinates other, boolean clip);
}
