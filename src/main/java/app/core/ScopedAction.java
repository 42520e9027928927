package app.core;

/** An action together with the executor (a TaskExecutor) that runs it. */
public final class ScopedAction {
    public final Object executor;
    public final Runnable action;

    public ScopedAction(Object executor, Runnable action) {
        this.executor = executor;
        this.action = action;
    }
}
