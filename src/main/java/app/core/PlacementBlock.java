package app.core;

/** Places a child at a fixed position, recorded in x and y. */
public class PlacementBlock {
    public final Object placeable;
    public final int x;
    public final int y;

    /** At the origin (kind 3: lookahead pass, 4: not animated). */
    public PlacementBlock(Constraints placeable, int kind) {
        this(placeable, 0L);
    }

    /** Shifted back by inset along the axis (1 horizontal, 0 vertical), so the child overhangs both sides. */
    public PlacementBlock(int inset, int axis, MeasuredBox placeable) {
        this(placeable, axis == 1 ? (long) -inset << 32 : -inset & 0xFFFFFFFFL);
    }

    protected PlacementBlock(Object placeable, long position) {
        this.placeable = placeable;
        this.x = (int) (position >> 32);
        this.y = (int) position;
    }

    /** The position the child is placed at, packed x << 32 | y. */
    public long place() {
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }
}
