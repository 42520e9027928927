package o;

/** Horizontal bias alignment: -1 start, 0 centre, 1 end. */
public final class rf {
    public final float bias;

    public rf(float bias) {
        this.bias = bias;
    }
}
