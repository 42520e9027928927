package app.core;

/** Toggle-like content; this stand-in renders nothing and only opens and closes its group. */
public final class ToggleContent {
    public static final ToggleContent INSTANCE = new ToggleContent();

    private ToggleContent() {
    }

    public void render(boolean checked, TextStyleSpec textStyle, Object modifier, ShapeSpec shape, ColorSpec colors, float width, float height, GroupComposer composer, int changed, int defaults) {
        composer.startGroup(1113443227);
        composer.endGroup();
    }
}
