package app.core;

/** Row measure policy. */
public interface RowPolicy {
}
