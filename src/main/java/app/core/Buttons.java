/*
 * Turns composable content into an Android Button. The content is rendered into an off-screen
 * LinearLayout. The texts of its TextViews are joined into the label, and the first one's colour,
 * size and typeface are copied onto the button. A GradientDrawable shaped by shape and outlined
 * becomes the background, and the button is added to the composer's open node with the modifier
 * applied.
 */
package app.core;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

/** Material buttons as android Buttons whose label is what their content renders. */
public final class Buttons {
    /**
     * Short form with a null shape, which gives the pill, and 0 colours, which give the defaults.
     */
    public static Button button(ComposeContext composer, Action onClick, UiModifier modifier, boolean enabled, boolean outlined, Object content) {
        return button(composer, onClick, modifier, enabled, outlined, content, null, 0L, 0L);
    }

    /**
     * shape: a Shapes (rounded by percent; null = pill); container/contentColor: 0 = defaults (the
     * primary colour, white label; outlined: a light tint of the colour with a thin border and a
     * label in the colour).
     */
    public static Button button(ComposeContext composer, Action onClick, UiModifier modifier, boolean enabled, boolean outlined,
            Object content, Object shape, long container, long contentColor) {
        long fill = container != 0L ? container : Palette.primaryColor;
        // An explicit label colour wins; otherwise an outlined button writes in its fill colour
        // and a filled one in opaque white.
        long ink = contentColor != 0L ? contentColor : outlined ? fill : 0xFFFFFFFFL;
        Button button = new Button(composer.getContext());
        button.setAllCaps(false);
        // The label: run the content into a scratch layout and take its texts.
        LinearLayout scratch = new LinearLayout(composer.getContext());
        ComposeContext inner = composer.nested(scratch);
        // The nested composer starts with the label colour, so uncoloured text in the content
        // picks it up.
        inner.contentColor = ink;
        if (content instanceof ComposableLambda) {
            ((ComposableLambda) content).invoke(null, inner, 0);
        } else if (content instanceof TwoArgFunction) {
            ((TwoArgFunction) content).invoke(inner, 0);
        }
        ArrayList<TextView> texts = new ArrayList<>();
        collectTexts(scratch, texts);
        StringBuilder label = new StringBuilder();
        for (TextView t : texts) {
            // Texts are joined by single spaces in tree order; for example "Pay" and "now" give
            // "Pay now".
            label.append(label.length() > 0 ? " " : "").append(t.getText());
        }
        button.setText(label);
        // With no TextView found, the label stays empty and the button keeps its own text styling.
        if (!texts.isEmpty()) {
            TextView first = texts.get(0);
            button.setTextColor(first.getTextColors());
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, first.getTextSize());
            button.setTypeface(first.getTypeface());
        }
        GradientDrawable background = new GradientDrawable();
        int percent = shape instanceof Shapes ? ((Shapes) shape).percent : 50;
        // The radius is percent of 48 dp in pixels; the default 50 gives 24 dp.
        background.setCornerRadius(Units.px(composer.getContext(), 48) * percent / 100f);
        // Outlined keeps the colour's RGB with alpha 0x1F, so 0xFF6200EE becomes 0x1F6200EE;
        // filled uses the colour as is.
        background.setColor((int) (outlined ? (fill & 0xFFFFFFL) | 0x1F000000L : fill));
        if (outlined) {
            background.setStroke(Units.px(composer.getContext(), 1), (int) fill);
        }
        button.setBackground(background);
        button.setEnabled(enabled);
        button.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
        });
        return composer.addView(button, modifier);
    }

    /**
     * Depth-first walk that collects TextViews. A Button counts as one, since Button extends
     * TextView.
     */
    private static void collectTexts(View v, ArrayList<TextView> out) {
        if (v instanceof TextView) {
            out.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
