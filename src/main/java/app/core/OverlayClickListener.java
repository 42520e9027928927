package app.core;

import android.view.View;
import android.widget.FrameLayout;

/** A tap on a result card dismisses it at once instead of waiting for its timer. */
public final class OverlayClickListener implements View.OnClickListener {
    public final OverlayHolder holder;
    public final View card;
    public final FrameLayout container;

    public OverlayClickListener(OverlayHolder holder, View card, FrameLayout container) {
        this.holder = holder;
        this.card = card;
        this.container = container;
    }

    @Override
    public final void onClick(View v) {
        Runnable pending = holder.dismissRunnable;
        if (pending != null && holder.resultView == card) {
            holder.handler.removeCallbacks(pending);
        }
        new OverlayDismissRunnable(card, container, holder, 0).run();
    }
}
