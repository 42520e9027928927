package o;

/** A coordinate transform of the given kind over its target (layout coordinates for kind 1). */
public final class CoordinateTransform {
    public final int kind;
    public final Object target;

    public CoordinateTransform(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
