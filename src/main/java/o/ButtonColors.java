/*
 * Immutable pair of a button's container and content colours; Widgets.button reads both fields and
 * hands them on to Buttons.button.
 */
package o;

/** Button colours (ARGB longs; 0 = default). */
public final class ButtonColors {
    public final long container;
    public final long content;

    public ButtonColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
