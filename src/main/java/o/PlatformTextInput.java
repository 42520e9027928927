package o;

/** Platform text input: keeps the latest value, layout and bounds a session reported. */
public final class PlatformTextInput {
    public TextFieldValue value;
    public TextLayoutResult layout;
    public CoordinateTransform transform;
    public Rect bounds;
    public Rect decorationBounds;

    public final void update(TextFieldValue value, OffsetMapping mapping, TextLayoutResult layout, CoordinateTransform transform, Rect bounds, Rect decorationBounds) {
        this.value = value;
        this.layout = layout;
        this.transform = transform;
        this.bounds = bounds;
        this.decorationBounds = decorationBounds;
    }
}
