package app.core;

/** Result of a measure. */
public interface MeasureResult {
}
