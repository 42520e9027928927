package o;

/** Platform text input: keeps the latest value, layout and bounds a session reported. */
public final class mq1 {
    public eq1 value;
    public sq1 layout;
    public ch transform;
    public v61 bounds;
    public v61 decorationBounds;

    public final void e(eq1 value, ov0 mapping, sq1 layout, ch transform, v61 bounds, v61 decorationBounds) {
        this.value = value;
        this.layout = layout;
        this.transform = transform;
        this.bounds = bounds;
        this.decorationBounds = decorationBounds;
    }
}
