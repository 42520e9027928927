package app.core;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda: a suspend lambda compiled as a restartable continuation. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
