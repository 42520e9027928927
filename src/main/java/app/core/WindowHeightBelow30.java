package app.core;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

/** Usable window height below API 30: the display height less the system-window insets top and bottom. */
public final class WindowHeightBelow30 {
    public static final WindowHeightBelow30 INSTANCE = new WindowHeightBelow30();

    public final int availableHeight(Window window) {
        View decor = window.getDecorView();
        int height = decor.getResources().getDisplayMetrics().heightPixels;
        WindowInsets insets = decor.getRootWindowInsets();
        return insets == null ? height : height - insets.getSystemWindowInsetTop() - insets.getSystemWindowInsetBottom();
    }
}
