package app.core;

/** Base of the animated layout node. */
public abstract class AnimatedModifierNode extends ModifierNodeBase {
    public void resetState() {
    }

    public abstract MeasureResult measure(LayoutFactory layoutFactory, Measurable measurable, long constraints);
}
