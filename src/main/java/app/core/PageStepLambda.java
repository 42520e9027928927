package app.core;

/** Pages the source by one step: 0 up, 1 down, 2 left, 3 right. */
public final class PageStepLambda {
    public final ItemSource source;
    public final ActionCallback callback;
    public final int step;

    public PageStepLambda(ItemSource source, ActionCallback callback, int step) {
        this.source = source;
        this.callback = callback;
        this.step = step;
    }
}
