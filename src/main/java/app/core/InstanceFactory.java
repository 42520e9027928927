package app.core;

/** A factory that always returns the one instance it was given. */
public final class InstanceFactory implements ComponentFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object create() {
        return this.instance;
    }
}
