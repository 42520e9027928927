package o;

import app.core.Units;

public final class LayoutBounds {
    public static long n(int value) {
        return Units.sp(value);
    }

    /** The bounds of the coordinates in their own space. */
    public static Rect boundsOf(LayoutCoordinates coordinates) {
        return coordinates.h(coordinates, false);
    }
}
