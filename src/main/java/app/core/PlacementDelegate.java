package app.core;

import java.util.ArrayList;

/** Receives placement actions for its target; commit makes the pending ones final. */
public final class PlacementDelegate {
    public Object target;
    public final ArrayList<IndexedAction> pending = new ArrayList<>();
    public final ArrayList<IndexedAction> committed = new ArrayList<>();

    public void apply(Object target, IndexedAction action) {
        action.target = target;
        pending.add(action);
    }

    public void commit() {
        committed.addAll(pending);
        pending.clear();
    }
}
