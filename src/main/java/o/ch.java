package o;

/** A coordinate transform of the given kind over its target (layout coordinates for kind 1). */
public final class ch {
    public final int kind;
    public final Object target;

    public ch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
