package app.core;

/** The colours of toggle content: the fill when on and when off (ARGB). */
public final class ColorSpec {
    public final long checkedColor;
    public final long uncheckedColor;

    public ColorSpec(long checkedColor, long uncheckedColor) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
    }
}
