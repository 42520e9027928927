package app.core;

/** Opaque store of view models. */
public final class ViewModelStore {
}
