package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.HashMap;

/**
 * Shows composable content as real views. A host owns a root, its content and the remembered slots;
 * when a MutableValue read during a run changes, the host clears its root and runs the content
 * again on the main thread.
 */
public final class ComposeHost {
    /** The host whose content is running now (main thread), or null. */
    static ComposeHost current;

    final Context context;
    final ViewGroup root;
    final TwoArgFunction content;
    final HashMap<Long, Object> slots = new HashMap<>();
    private boolean pending;

    private ComposeHost(Context context, ViewGroup root, TwoArgFunction content) {
        this.context = context;
        this.root = root;
        this.content = content;
    }

    /** A ScrollView holding a vertical LinearLayout root becomes the content view; c is composed into the root. */
    public static void setContent(Activity activity, ComposableContent content) {
        ScrollView scroll = new ScrollView(activity);
        scroll.setFillViewport(true);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Units.px(activity, 16);
        root.setPadding(pad, pad, pad, pad);
        scroll.addView(root, new ViewGroup.LayoutParams(-1, -2));
        activity.setContentView(scroll);
        compose(activity, root, content);
    }

    public static ViewGroup compose(Context context, ViewGroup root, TwoArgFunction content) {
        new ComposeHost(context, root, content).run();
        return root;
    }

    private void run() {
        synchronized (this) {
            pending = false;
        }
        root.removeAllViews();
        ComposeHost outer = current;
        current = this;
        try {
            content.invoke(new ComposeContext(this, root, 0L), 0);
        } finally {
            current = outer;
        }
    }

    /** Queues one recomposition on the main thread (several changes before it runs share it). */
    synchronized void schedule() {
        if (!pending) {
            pending = true;
            new Handler(Looper.getMainLooper()).post(this::run);
        }
    }
}
