package app.core;

/**
 * A value driven by a transition. There is no animation clock in this stand-in: the value jumps to
 * the target that targetFn gives for the transition's target state.
 */
public final class AnimatedValue {
    public final TransitionState transition;
    public Object spec;
    public Object value;

    public AnimatedValue(TransitionState transition) {
        this.transition = transition;
    }

    /** spec and targetFn are OneArgFunctions: spec of the current segment, target of a state. */
    public AnimatedValueState animate(Object specFn, Object targetFn) {
        this.spec = ((OneArgFunction) specFn).invoke(transition.currentSegment());
        Object target = ((OneArgFunction) targetFn).invoke(transition.targetState.getValue());
        this.value = target;
        return () -> target;
    }
}
