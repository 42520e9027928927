package o;

/** Selection manager: whether the handles are shown, and whether each handle lies in the visible bounds. */
public final class SelectionManager {
    public boolean handlesShown;
    public boolean startHandleInBounds = true;
    public boolean endHandleInBounds = true;

    /** Shows the selection handles. */
    public final void showHandles() {
        this.handlesShown = true;
    }

    /** Hides the selection handles. */
    public final void hideHandles() {
        this.handlesShown = false;
    }
}
