package o;

/** Layout coordinates. */
public interface vh0 {
    /** Whether these coordinates are attached to a laid-out node. */
    boolean A();

    /** The bounds of other in these coordinates, clipped to them when clip is set. */
    v61 h(vh0 other, boolean clip);
}
