package app.core;

/** The measure scope: density, direction and the layout result factory. */
public interface LayoutFactory {
    LayoutDirection getLayoutDirection();

    float getDensity();

    float getFontScale();

    boolean isLookingAhead();

    /** placement is a PlacementBlock or a PlacementLambda. */
    MeasureResult createLayout(int width, int height, SpecDefault lines, Object placement);
}
