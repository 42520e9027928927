package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeHelper {
    private ScopeHelper() {
    }

    /** Runs block in a child scope and returns its result once every child has finished. */
    public static Object coroutineScope(Object block, ContinuationImpl continuation) {
        return CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, continuation);
    }
}
