package app.core;

public final class SuspendIntrinsics {
    public static final Object COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED;

    private SuspendIntrinsics() {
    }
}
