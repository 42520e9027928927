package app.core;

/** Insets in dp that the layout blocks take off the measured child on both sides. */
public final class InsetLines {
    public static final float horizontal = 8f;
    public static final float vertical = 4f;

    private InsetLines() {
    }
}
