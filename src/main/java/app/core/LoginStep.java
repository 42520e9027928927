/*
 * Suspend step that stores a launch state, a target and a kind. On resume it only checks for
 * failure and then finishes with Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** One of the two steps DriverLoginCoroutine's second variant launches (kind 1 or 2). */
public final class LoginStep extends SuspendLambda implements Function2 {
    public final LaunchState state;
    public final LaunchTarget target;
    public final int kind;

    public LoginStep(LaunchState state, LaunchTarget target, Object continuation, int kind) {
        // The continuation arrives as an Object and is cast, so any other type throws
        // ClassCastException.
        super(2, (Continuation) continuation);
        this.state = state;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a copy with the same state, target and kind.
        return new LoginStep(state, target, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
