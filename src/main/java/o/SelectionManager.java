package o;

/** Selection manager: whether the handles are shown, and whether each handle lies in the visible bounds. */
public final class SelectionManager {
    public boolean a;
    public boolean b = true;
    public boolean c = true;

    /** Shows the selection handles. */
    public final void r() {
        this.a = true;
    }

    /** Hides the selection handles. */
    public final void o() {
        this.a = false;
    }
}
