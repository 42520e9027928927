package app.core;

/** A function of no arguments (Function0): run and invoke are one call. */
public interface Action {
    Object run();

    default Object invoke() {
        return run();
    }
}
