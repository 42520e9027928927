package app.core;

/** A placement action of some kind on a placeable, applied to a target. */
public final class IndexedAction {
    public final int kind;
    public final PlaceableItem item;
    public Object target;

    public IndexedAction(int kind, PlaceableItem item) {
        this.kind = kind;
        this.item = item;
    }
}
