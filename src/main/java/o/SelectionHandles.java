package o;

public final class SelectionHandles {
    /** Whether the start (or end) selection handle is visible: handles shown and that handle in bounds. */
    public static boolean isVisible(SelectionManager manager, boolean isStart) {
        return manager.handlesShown && (isStart ? manager.startHandleInBounds : manager.endHandleInBounds);
    }
}
