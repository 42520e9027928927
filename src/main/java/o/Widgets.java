/*
 * Maps Material-style button and divider calls onto the app's Buttons, Sizes, Backgrounds and
 * BoxRenderer helpers. Both button variants go through Buttons.button and differ in the outlined
 * flag and in colours, which outlinedButton always passes as 0; their elevation, border and
 * padding arguments are not passed on.
 */
package o;

import app.core.Action;
import app.core.ComposableContent;
import app.core.ComposeContext;
import app.core.Shape;

import app.core.Backgrounds;
import app.core.BoxRenderer;
import app.core.Buttons;
import app.core.Modifiers;
import app.core.Sizes;
import app.core.UiModifier;

/** Material widgets; bit 2 (4) of a button's defaults mask means enabled was not given (true). */
public final class Widgets {
    /**
     * Keeps only the low 32 bits: a sign-extended int 0xFF000000 arrives as 0xFFFFFFFFFF000000L
     * and leaves as 0xFF000000L.
     */
    public static long color(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    public static void button(Action onClick, UiModifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object elevation, Object border, Object padding,
            ComposableContent content, ComposeContext composer, int changed, int defaults) {
        // Enabled is true when the caller passed true or set bit 4; a null colours object gives 0
        // for both colours.
        Buttons.button(composer, onClick, modifier, enabled || (defaults & 4) != 0, false, content, shape,
                colors != null ? colors.container : 0L, colors != null ? colors.content : 0L);
    }

    public static void outlinedButton(Action onClick, UiModifier modifier, boolean enabled, Shape shape, Object border, Object colors, Object padding, ComposableContent content,
            ComposeContext composer, int changed, int defaults) {
        Buttons.button(composer, onClick, modifier, enabled || (defaults & 4) != 0, true, content, shape, 0L, 0L);
    }

    /** A full-width divider line; defaults bits 1/2/4: modifier, thickness (1 dp), colour (light grey) not given. */
    public static void divider(UiModifier modifier, float thickness, long color, ComposeContext composer, int changed, int defaults) {
        // Bit 1 or a null modifier falls back to the empty modifier, and fill-width is always
        // applied first.
        UiModifier m = Sizes.fillWidth.then((defaults & 1) != 0 || modifier == null ? Modifiers.EMPTY : modifier);
        // Bit 2 or a non-positive thickness gives 1 dp; thickness 0 with defaults 0 still yields
        // 1.
        m = Sizes.height(m, (defaults & 2) != 0 || thickness <= 0f ? 1f : thickness);
        // Bit 4 picks the light grey 0xFFE0E0E0; otherwise the caller's colour is used as given.
        BoxRenderer.draw(Backgrounds.background(m, (defaults & 4) != 0 ? 0xFFE0E0E0L : color, null), composer, 0);
    }
}
