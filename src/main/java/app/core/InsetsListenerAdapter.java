package app.core;

import android.view.View;
import android.view.WindowInsets;

/** Framework insets listener that wraps the insets, lets the InsetsListener edit them and unwraps the result. */
public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsListener listener;

    public InsetsListenerAdapter(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return this.listener.onApplyInsets(view, new InsetsSnapshot(insets)).insets;
    }
}
