package app.core;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * (holder, kind) removes the whole overlay window; (card, container, holder, kind) removes one
 * result card (kind 0 fare card, 1 status card) and shows the ball again.
 */
public final class OverlayDismissRunnable implements Runnable {
    public final View card;
    public final FrameLayout container;
    public final OverlayHolder holder;
    public final int kind;

    public OverlayDismissRunnable(OverlayHolder holder, int kind) {
        this(null, null, holder, kind);
    }

    public OverlayDismissRunnable(View card, FrameLayout container, OverlayHolder holder, int kind) {
        this.card = card;
        this.container = container;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (card == null) {
            removeOverlay();
            return;
        }
        container.removeView(card);
        if (holder.resultView == card) {
            holder.resultView = null;
            holder.dismissRunnable = null;
        }
        // The ball comes back only when no newer card is showing.
        if (holder.resultView == null && holder.mainView != null) {
            holder.mainView.setVisibility(View.VISIBLE);
        }
    }

    private void removeOverlay() {
        FrameLayout window = holder.container;
        if (window != null && holder.attached) {
            try {
                ((WindowManager) holder.context.getSystemService(Context.WINDOW_SERVICE)).removeView(window);
            } catch (Exception ignored) {
                // Already gone with its window.
            }
        }
        if (holder.dismissRunnable != null) {
            holder.handler.removeCallbacks(holder.dismissRunnable);
        }
        holder.attached = false;
        holder.container = null;
        holder.mainView = null;
        holder.resultView = null;
        holder.dismissRunnable = null;
    }
}
