package app.core;

/** A function of no arguments (Function0). */
public interface TaskCallback {
    Object invoke();
}
