package app.core;

import android.os.Build;
import android.view.WindowInsets;

/** Wraps platform WindowInsets; impl is the snapshot itself. */
public final class InsetsSnapshot {
    public final WindowInsets insets;
    public final InsetsSnapshot impl;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
        this.impl = this;
    }

    /** These insets reduced by the given amounts on each side (never below zero). */
    public final InsetsSnapshot inset(int left, int top, int right, int bottom) {
        WindowInsets in = this.insets;
        if (Build.VERSION.SDK_INT >= 29) {
            return new InsetsSnapshot(in.inset(left, top, right, bottom));
        }
        return new InsetsSnapshot(in.replaceSystemWindowInsets(
                Math.max(0, in.getSystemWindowInsetLeft() - left), Math.max(0, in.getSystemWindowInsetTop() - top),
                Math.max(0, in.getSystemWindowInsetRight() - right), Math.max(0, in.getSystemWindowInsetBottom() - bottom)));
    }
}
