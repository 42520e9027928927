package app.core;

import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    /** The IO dispatcher. */
    public static final AppDispatcher io = new AppDispatcher(Dispatchers.getIO());

    private AppDispatchers() {
    }
}
