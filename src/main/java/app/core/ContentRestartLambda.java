/*
 * Restart callback that recomposes a WindowFitLayout's content with its original change flags.
 */
package app.core;

/** Re-runs a WindowFitLayout's content with the flags it first had, forced. */
public final class ContentRestartLambda implements TwoArgFunction {
    public final WindowFitLayout view;
    public final int changed;
    public final int kind;

    public ContentRestartLambda(WindowFitLayout view, int changed, int kind) {
        this.view = view;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets the bit the class comment calls forced; the composer argument must be a
        // GroupComposer.
        view.content((GroupComposer) composer, changed | 1);
        return VoidResult.INSTANCE;
    }
}
