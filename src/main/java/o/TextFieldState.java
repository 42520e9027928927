package o;

import app.core.MutableValue;

/** State of a text field: cursor and handle visibility, layout, coordinates, input session, focus. */
public final class TextFieldState {
    public final MutableState o_3 = flag();
    public final MutableState l = flag();
    public final MutableState m = flag();
    public final MutableState n = flag();
    public final MutableState handleState = new MutableValue(HandleState.None);
    public final MutableState hasFocus = flag();
    public LayoutCoordinates h;
    public TextInputSession e;
    public TextLayoutState layout;

    private static MutableState flag() {
        return new MutableValue(Boolean.FALSE);
    }

    /** The text layout, or null before the first layout. */
    public final TextLayoutState d() {
        return this.layout;
    }

    public final HandleState a() {
        return (HandleState) this.handleState.getValue();
    }

    public final boolean b() {
        return (Boolean) this.hasFocus.getValue();
    }
}
