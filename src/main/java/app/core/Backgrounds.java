package app.core;

public final class Backgrounds {
    /** A background colour (ARGB in the low 32 bits); the view keeps its rectangular bounds whatever the shape. */
    public static UiModifier background(UiModifier m, long color, Object shape) {
        return Modifiers.add(m, Modifiers.BACKGROUND, color);
    }
}
