package app.core;

/** Spacer(modifier): an empty view sized by its modifier. */
public final class Spacers {
    public static void spacer(ComposeContext composer, UiModifier modifier) {
        BoxRenderer.draw(modifier, composer, 0);
    }
}
