package app.core;

import java.util.concurrent.Executor;

/** Runs a task: execute(Runnable). */
public interface TaskExecutor extends Executor {
}
