package o;

import app.core.ObservableValue;

public interface kk1 extends ObservableValue {
}
