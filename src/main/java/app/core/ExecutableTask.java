package app.core;

/** A task that can be executed. */
public interface ExecutableTask {
    void execute();
}
