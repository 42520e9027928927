/*
 * Builds a TextView from the Text arguments and attaches it to the open node.
 */
package app.core;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** Text(..): adds a TextView to the open node. */
public final class TextRenderer {
    // letterSpacing, align, overflow, softWrap, minLines and style keep the view's defaults.
    public static void render(String text, UiModifier modifier, long color, long fontSize, FontWeightSpec weight, long letterSpacing,
            Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            ComposeContext composer, int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.getContext());
        view.setText(text);
        // A colour of 0 means unspecified and falls back to composer.contentColor. If both are 0,
        // the view keeps its default colour. The cast keeps the low 32 ARGB bits.
        long ink = color != 0L ? color : composer.contentColor;
        if (ink != 0L) {
            view.setTextColor((int) ink);
        }
        // For example, Units.sp(16) unpacks to 16f and is applied as sp.
        if (fontSize != 0L) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Units.value(fontSize));
        }
        if (lineHeight != 0L) {
            view.setLineHeight(TypedValue.COMPLEX_UNIT_SP, Units.value(lineHeight));
        }
        if (weight != null && weight.isBold()) {
            view.setTypeface(null, Typeface.BOLD);
        }
        // Integer.MAX_VALUE stands for unlimited, and values of 0 or below are ignored, so in both
        // cases the line count is left unset.
        if (maxLines > 0 && maxLines < Integer.MAX_VALUE) {
            view.setMaxLines(maxLines);
        }
        // The view is added last, so all of its properties are set before it is attached.
        composer.addView(view, modifier);
    }
}
