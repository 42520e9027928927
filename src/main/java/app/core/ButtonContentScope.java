package app.core;

/** The scope of a content block, carrying its colour. */
public final class ButtonContentScope {
    public final long color;

    public ButtonContentScope(long color) {
        this.color = color;
    }
}
