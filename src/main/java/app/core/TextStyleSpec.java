package app.core;

/** Styling value; opaque in this stand-in. */
public final class TextStyleSpec {
}
