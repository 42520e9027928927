/*
 * Placement modifier whose place step ignores scope, constraints and state. It passes the
 * placeable to delegate.target inside IndexedAction(2, placeable), then commits.
 */
package app.core;

public final class PlaceholderModifier extends PlacementModifierBase {
    public static final PlaceholderModifier DEFAULT = new PlaceholderModifier(0, 0, 3);

    @Override
    public final void place(LayoutScope scope, LayoutConstraints constraints, PlacementDelegate delegate, PlaceableItem placeable, PlacementState state) {
        delegate.apply(delegate.target, new IndexedAction(2, placeable));
        delegate.commit();
    }

    public PlaceholderModifier(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
