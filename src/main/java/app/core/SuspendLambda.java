package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda: a suspend lambda compiled as a restartable continuation. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** Function2's invoke: a copy bound to (scope, continuation), started at once. */
    public Object invoke(Object scope, Object continuation) {
        return ((SuspendLambda) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
