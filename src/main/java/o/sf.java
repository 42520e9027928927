package o;

/** Vertical bias alignment: -1 top, 0 centre, 1 bottom. */
public final class sf {
    public final float bias;

    public sf(float bias) {
        this.bias = bias;
    }
}
