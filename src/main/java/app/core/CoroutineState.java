package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineState {
    /** The marker a suspend function returns when it suspended. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineState() {
    }
}
