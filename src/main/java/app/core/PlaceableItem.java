package app.core;

/** Opaque in this stand-in. */
public interface PlaceableItem {
}
