package app.core;

/** Column measure policy. */
public interface ColumnPolicy {
}
