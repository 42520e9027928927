package o;

import app.core.MutableValue;

/** Window information with a state telling whether the window has focus. */
public final class FocusedWindowInfo implements WindowInfo {
    public final MutableState isWindowFocused = new MutableValue(Boolean.FALSE);
}
