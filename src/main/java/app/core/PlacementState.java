/*
 * Lists the three placement states a layout node can report.
 */
package app.core;

public enum PlacementState {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced;

    PlacementState() {
    }
}
