package o;

import app.core.TextRenderer;

public final class pq1 {
    public static void b(String text, xq0 modifier, long color, long fontSize, v60 weight, long letterSpacing, Object align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, wo composer, int changed, int changed1, int defaults) {
        TextRenderer.render(text, modifier, color, fontSize, weight, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}
