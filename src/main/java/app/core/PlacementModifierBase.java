/*
 * Abstract base that holds three integers fixed at construction and leaves place to subclasses,
 * which use the scope, constraints, delegate, placeable and state.
 */
package app.core;

/** Base of placement modifiers. */
public abstract class PlacementModifierBase {
    public final int first;
    public final int second;
    public final int flags;

    public PlacementModifierBase(int first, int second, int flags) {
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public abstract void place(LayoutScope scope, LayoutConstraints constraints, PlacementDelegate delegate, PlaceableItem placeable, PlacementState state);
}
