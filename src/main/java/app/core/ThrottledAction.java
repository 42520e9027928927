package app.core;

/** The task an executor gets for a scoped action: runs the action's runnable, if it has one. */
public final class ThrottledAction implements Runnable {
    public final int kind;
    public final ScopedAction scopedAction;

    public ThrottledAction(int kind, ScopedAction scopedAction) {
        this.kind = kind;
        this.scopedAction = scopedAction;
    }

    @Override
    public final void run() {
        Runnable action = this.scopedAction.action;
        if (action != null) {
            action.run();
        }
    }
}
