package app.core;

/** Marks a collection as read-only. */
public interface ReadOnlyMarker {
}
