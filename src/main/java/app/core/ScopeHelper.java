package app.core;

import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeHelper {
    private ScopeHelper() {
    }

    /** Runs block in a child scope and returns its result once every child has finished. */
    public static Object coroutineScope(Object block, ContinuationBase continuation) {
        return CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, continuation);
    }
}
