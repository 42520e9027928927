/*
 * Keeps window-insets listeners on a View in view tags. dispatchWindowInsets forwards insets to
 * the listener stored under tag_window_insets_animation_callback and does nothing when none is
 * stored. setWindowInsetsListener wraps a listener in InsetsListenerAdapter, also records it under
 * tag_on_apply_window_listener below API 30, and installs it. A null listener reinstalls the
 * tagged animation-callback listener.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.example.displayassistant.R;

public abstract class InsetsListenerUtils {
    public static void dispatchWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void setWindowInsetsListener(View view, final InsetsListener listener) {
        InsetsListenerAdapter adapter;
        if (listener != null) {
            adapter = new InsetsListenerAdapter(view, listener);
        } else {
            adapter = null;
        }
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, adapter);
        }
        // While tag_compat_insets_dispatch is set, the listener already installed on the view is
        // left as it is.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (adapter != null) {
            view.setOnApplyWindowInsetsListener(adapter);
        } else {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
