package app.core;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Object runBlock(CoroutineScope scope, Object context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
