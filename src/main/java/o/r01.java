package o;

import app.core.ObservableValue;

public interface r01 extends ObservableValue {
    void setValue(Object value);
}
