package o;

public final class LayoutBounds {
    /** The bounds of the coordinates in their own space. */
    public static Rect boundsOf(LayoutCoordinates coordinates) {
        return coordinates.localBoundingBoxOf(coordinates, false);
    }
}
