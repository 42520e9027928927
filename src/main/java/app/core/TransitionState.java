/*
 * Pairs a mutable current phase with an observed target phase.
 */
package app.core;

/** An enter/exit transition: the current phase and the observed target phase. */
public final class TransitionState {
    /** The pair of phases the transition is moving between. */
    public static final class Segment {
        public final EnterExitState initialState;
        public final EnterExitState targetState;

        public Segment(EnterExitState initialState, EnterExitState targetState) {
            this.initialState = initialState;
            this.targetState = targetState;
        }

        public boolean matches(EnterExitState initial, EnterExitState target) {
            // The phases are compared by identity.
            return initialState == initial && targetState == target;
        }
    }

    public final ObservableValue targetState;
    public EnterExitState currentState;

    public TransitionState(EnterExitState currentState, ObservableValue targetState) {
        this.currentState = currentState;
        this.targetState = targetState;
    }

    public EnterExitState getCurrentState() {
        return currentState;
    }

    /**
     * The target is read again on each call, so the segment reflects the latest observed value. A
     * new Segment is allocated every time.
     */
    public Segment currentSegment() {
        return new Segment(currentState, (EnterExitState) targetState.getValue());
    }
}
