/*
 * Composition callback that renders ToggleContent with the captured visible, textStyle, shape and
 * colors, passing null and two 0f values for the remaining slots.
 */
package app.core;

public final class TransitionContentLambda implements TwoArgFunction {
    public final ColorSpec colors;
    public final TextStyleSpec textStyle;
    public final boolean visible;
    public final ShapeSpec shape;

    public TransitionContentLambda(boolean visible, TextStyleSpec textStyle, ShapeSpec shape, ColorSpec colors) {
        this.visible = visible;
        this.textStyle = textStyle;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupComposer composer = (GroupComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // shouldExecute gets bit 0 of the flags and whether the low two bits differ from 2; a
        // false result skips the group without rendering.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ToggleContent.INSTANCE.render(this.visible, this.textStyle, null, this.shape, this.colors, 0.0f, 0.0f, composer, 100663296, 200);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
