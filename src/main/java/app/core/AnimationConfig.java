/*
 * Groups three animated values of one transition with its state and enter/exit data; every field
 * starts null until assigned.
 */
package app.core;

/** The animations of one enter/exit transition. */
public final class AnimationConfig {
    public AnimatedValue primaryAnimation;
    public AnimatedValue secondaryAnimation;
    public AnimatedValue tertiaryAnimation;
    public TransitionState transitionState;
    public EnterExitData enter;
    public ExitData exit;
}
