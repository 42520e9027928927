package o;

/** Text layout holder: the layout result, the inner text coordinates and the decoration coordinates. */
public final class TextLayoutState {
    public TextLayoutResult layoutResult;
    public LayoutCoordinates innerCoordinates;
    public LayoutCoordinates decorationCoordinates;
}
