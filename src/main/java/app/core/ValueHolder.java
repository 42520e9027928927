package app.core;

/** The value source of a composition local. */
public interface ValueHolder {
    Object resolve(androidx.compose.runtime.internal.a map);
}
