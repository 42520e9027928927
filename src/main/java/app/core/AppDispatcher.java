package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/** Holds a coroutine dispatcher. */
public final class AppDispatcher {
    public final CoroutineDispatcher dispatcher;

    public AppDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
