package app.core;

/** Aligns a packed size (width << 32 | height) in a packed space; returns the packed offset (x << 32 | y). */
public interface AlignmentFunction {
    long align(long size, long space, LayoutDirection layoutDirection);
}
