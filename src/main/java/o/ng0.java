package o;

import app.core.Units;

public final class ng0 {
    public static long n(int value) {
        return Units.sp(value);
    }

    /** The bounds of the coordinates in their own space. */
    public static v61 w(vh0 coordinates) {
        return coordinates.h(coordinates, false);
    }
}
