/*
 * The per-step suspend lambda. create binds a fresh copy with the same state, index and kind to a
 * completion, and SuspendLambda.invoke starts that copy at once.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The job DelayedAction launches for one step. */
public final class StepJob extends SuspendLambda implements Function2 {
    public final StepState state;
    public final int index;
    public final int kind;

    public StepJob(StepState state, int index, Object continuation, int kind) {
        super(2, (Continuation) continuation);
        this.state = state;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy is what runs, so this instance can be invoked again.
        return new StepJob(state, index, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows only when resumed with a failure. Otherwise the job completes with Unit
        // right away.
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
