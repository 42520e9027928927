package app.core;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Insets animation callback of a view. Below API 30 it is the insets listener kept under the
 * animation-callback tag and passes insets on to the view; from API 30 ViewInsetsSupport installs it
 * through Platform. Platform is a separate class so that API 24-29 never load WindowInsetsAnimation.
 */
public class InsetsAnimationCallback implements View.OnApplyWindowInsetsListener {
    public final View view;

    public InsetsAnimationCallback(View view) {
        this.view = view;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    /** The platform callback: continues dispatch into the subtree and passes every step through. */
    public static final class Platform extends WindowInsetsAnimation.Callback {
        public final InsetsAnimationCallback compat;

        public Platform(InsetsAnimationCallback compat) {
            super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
            this.compat = compat;
        }

        @Override
        public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
            return insets;
        }
    }
}
