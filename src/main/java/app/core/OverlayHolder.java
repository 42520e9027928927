package app.core;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The floating overlay window: a container holding the ball (mainView) and, for a while, a result
 * card (resultView). A tap on the ball runs the callback; a holder without a callback has no ball.
 */
public final class OverlayHolder {
    public static final int BALL_SIZE_DP = 64;

    public final Context context;
    public final ServiceCallback callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FrameLayout container;
    public View mainView;
    public LinearLayout resultView;
    public Runnable dismissRunnable;
    /** True while the container is added to the WindowManager. */
    public boolean attached;

    public OverlayHolder(Context context, ServiceCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void init() {
        if (container != null) {
            return;
        }
        DpScaler dp = new DpScaler(context.getResources().getDisplayMetrics().density);
        FrameLayout frame = new FrameLayout(context);
        container = frame;
        // Only a holder with a callback has a ball; one without it only shows result cards.
        if (callback != null) {
            TextView ball = new TextView(context);
            ball.setText("Leer");
            ball.setTextColor(Color.WHITE);
            ball.setTextSize(13.0f);
            ball.setTypeface(Typeface.DEFAULT_BOLD);
            ball.setGravity(Gravity.CENTER);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor("#0D47A1"));
            ball.setBackground(circle);
            ball.setOnClickListener(v -> callback.run());
            int size = dp.dp(BALL_SIZE_DP).intValue();
            frame.addView(ball, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            mainView = ball;
        }

        int type = context instanceof AccessibilityService
                ? WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        params.y = dp.dp(120).intValue();
        try {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(frame, params);
            attached = true;
        } catch (Exception e) {
            // No overlay permission (or no window): the views stay built so cards can still be made.
            attached = false;
        }
    }
}
