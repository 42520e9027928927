/*
 * Runs one of several unrelated deferred actions, chosen by kind, against target. The target must
 * be the type that kind expects, or the cast fails when run is called.
 */
package app.core;

import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action;
        switch (this.kind) {
            case 0:
                TouchDelegateView touchDelegateView = (TouchDelegateView) this.target;
                // Removes its own pending post, so the simulated event is not sent twice.
                touchDelegateView.removeCallbacks(this);
                MotionEvent motionEvent = touchDelegateView.lastMotionEvent;
                if (motionEvent != null) {
                    // Uses the Android constants: tool type 3 is a mouse, action 1 is up and 10 is
                    // hover exit. No event is replayed once the pointer has lifted or left.
                    boolean isMouse = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    if (isMouse) {
                        if (actionMasked == 10 || actionMasked == 1) {
                            return;
                        }
                    } else if (actionMasked == 1) {
                        return;
                    }
                    // Hover events (7 hover move, 9 hover enter) are replayed as hover move; all
                    // others as move (2).
                    if (actionMasked == 7 || actionMasked == 9) {
                        action = 7;
                    } else {
                        action = 2;
                    }
                    touchDelegateView.sendSimulatedEvent(motionEvent, action, touchDelegateView.lastEventTime, false);
                    return;
                }
                return;
            case 1:
                ViewTransitionTask viewTransitionTask = (ViewTransitionTask) this.target;
                // Ends the container's view transition before invoking the callback.
                viewTransitionTask.container.endViewTransition(viewTransitionTask.view);
                viewTransitionTask.callback.invoke();
                return;
            case 2:
                ArrayUtils.dispatch(4, (ArrayList) this.target);
                return;
            case 3:
                ((TaskCallback) this.target).invoke();
                return;
            case 4:
                DialogHolder dialogHolder = (DialogHolder) this.target;
                dialogHolder.mOnDismissListener.onDismiss(dialogHolder.mDialog);
                return;
            case 5:
                ((FragmentHost) this.target).startPostponedEnterTransition();
                return;
            case 6:
                ((ExecutableTask) this.target).execute();
                throw null;
            case 7:
                // Exceptions are logged and swallowed, so a failing task does not propagate to the
                // executor's thread.
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    Log.e("TransportRuntime.".concat("Executor"), "Background execution failure.", e);
                    return;
                }
            default:
                // Any kind other than 0 to 7 expects a ScopedAction and hands it to its executor,
                // wrapped in a ThrottledAction.
                ScopedAction scopedAction = (ScopedAction) this.target;
                ((TaskExecutor) scopedAction.executor).execute(new ThrottledAction(23, scopedAction));
                return;
        }
    }
}
