package o;

import app.core.MutableValue;

/** Window information with a state telling whether the window has focus. */
public final class kk0 implements ty1 {
    public final r01 a = new MutableValue(Boolean.FALSE);
}
