package o;

/** Horizontal bias alignment: -1 start, 0 centre, 1 end. */
public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
