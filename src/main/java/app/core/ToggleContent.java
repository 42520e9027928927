package app.core;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Toggle-like content: a view in the open node, activated when checked and filled with the
 * colour of that state, in the given shape. width and height are dp, 0 for the default size.
 */
public final class ToggleContent {
    public static final ToggleContent INSTANCE = new ToggleContent();
    public static final int DEFAULT_WIDTH_DP = 52;
    public static final int DEFAULT_HEIGHT_DP = 32;

    private ToggleContent() {
    }

    public void render(boolean checked, TextStyleSpec textStyle, Object modifier, ShapeSpec shape, ColorSpec colors, float width, float height, GroupComposer composer, int changed, int defaults) {
        composer.startGroup(1113443227);
        ComposeContext c = (ComposeContext) composer;
        int w = Units.px(c.getContext(), width > 0f ? width : DEFAULT_WIDTH_DP);
        int h = Units.px(c.getContext(), height > 0f ? height : DEFAULT_HEIGHT_DP);
        GradientDrawable fill = new GradientDrawable();
        fill.setColor((int) (checked ? colors.checkedColor : colors.uncheckedColor));
        fill.setCornerRadius(Math.min(w, h) * shape.percent / 100f);
        View toggle = new View(c.getContext());
        toggle.setBackground(fill);
        toggle.setActivated(checked);
        toggle.setLayoutParams(new LinearLayout.LayoutParams(w, h));
        c.addView(toggle, (UiModifier) modifier);
        composer.endGroup();
    }
}
