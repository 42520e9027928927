package app.core;

import android.view.View;

/** Box(modifier): a plain view shaped by its modifier. */
public final class BoxRenderer {
    public static View draw(UiModifier modifier, ComposeContext composer, int changed) {
        return composer.addView(new View(composer.getContext()), modifier);
    }
}
