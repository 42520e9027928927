package app.core;

import android.view.View;
import android.view.ViewGroup;

/** A view transition to end in its container, and what to call once it has ended. */
public final class ViewTransitionTask {
    public final ViewGroup container;
    public final View view;
    public final TaskCallback callback;

    public ViewTransitionTask(ViewGroup container, View view, TaskCallback callback) {
        this.container = container;
        this.view = view;
        this.callback = callback;
    }
}
