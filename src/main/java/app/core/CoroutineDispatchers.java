package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher io = AppDispatchers.io.dispatcher;

    private CoroutineDispatchers() {
    }
}
