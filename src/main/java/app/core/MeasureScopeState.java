package app.core;

/** The measure scope seen by a measure block. */
public final class MeasureScopeState {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1f;
    public float fontScale = 1f;
}
