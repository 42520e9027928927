package o;

/** Vertical bias alignment: -1 top, 0 centre, 1 bottom. */
public final class VerticalAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }
}
