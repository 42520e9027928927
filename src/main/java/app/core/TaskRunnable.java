package app.core;

import android.media.ToneGenerator;
import android.view.View;

import com.example.displayassistant.service.ContrastAccessibilityService;

/** Small service tasks posted to the main looper: 5 shows the overlay after connect, 6 releases a tone generator. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 6) {
            ((ToneGenerator) target).release();
        } else if (kind == 5) {
            OverlayHolder overlay = ((ContrastAccessibilityService) target).overlayController;
            if (overlay != null && overlay.container != null) {
                overlay.container.setVisibility(View.VISIBLE);
            }
        }
    }
}
