package app.core;

/** A child to measure; the result is its placeable (width and height). */
public interface Measurable {
    Constraints measure(long constraints);
}
