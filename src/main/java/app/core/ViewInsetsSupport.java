package app.core;

import android.os.Build;
import android.view.View;

import com.example.displayassistant.R;

public final class ViewInsetsSupport {
    public static int token;

    /**
     * From API 30 the callback becomes the view's platform insets animation callback. Below, it is
     * kept under the animation-callback tag (InsetsListenerUtils forwards insets to it) and, while
     * no compat listener is set, it is also the view's insets listener.
     */
    public static void setAnimationCallback(View view, InsetsAnimationCallback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback == null ? null : new InsetsAnimationCallback.Platform(callback));
            return;
        }
        view.setTag(R.id.tag_window_insets_animation_callback, callback);
        if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(callback);
        }
    }
}
