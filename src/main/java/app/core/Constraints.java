package app.core;

/** Boxed constraints; as a measure result it is the placeable, with its width and height. */
public final class Constraints extends PackedConstraints {
    public int width;
    public int height;

    public Constraints(long value) {
        super(value);
    }

    /** A placeable of this size, constrained by nothing. */
    public Constraints(int width, int height) {
        super(PackedMath.create(width, height, 0));
        this.width = width;
        this.height = height;
    }
}
