package app.core;

/** A coroutine scope. */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
