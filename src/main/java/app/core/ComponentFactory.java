package app.core;

/** Creates a component instance. */
public interface ComponentFactory {
    Object create();
}
