package app.core;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;

/** Usable window height on API 30-31: the window bounds less the system-bar insets top and bottom. */
public final class WindowHeightBelow32 {
    public static final WindowHeightBelow32 INSTANCE = new WindowHeightBelow32();

    public final int availableHeight(Window window) {
        WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets bars = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
        return metrics.getBounds().height() - bars.top - bars.bottom;
    }
}
