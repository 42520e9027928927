package app.core;

/** A readable state value. */
public interface ObservableValue {
    Object getValue();
}
