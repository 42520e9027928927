package app.core;

/** A child to measure; the result is its placeable. */
public interface MeasurableChild {
    MeasuredBox measure(long constraints);
}
