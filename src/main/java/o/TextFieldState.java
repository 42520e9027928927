package o;

import app.core.MutableValue;

/** State of a text field: cursor and handle visibility, layout, coordinates, input session, focus. */
public final class TextFieldState {
    public final MutableState showCursorHandle = flag();
    public final MutableState isInTouchMode = flag();
    public final MutableState showSelectionHandleStart = flag();
    public final MutableState showSelectionHandleEnd = flag();
    public final MutableState handleState = new MutableValue(HandleState.None);
    public final MutableState hasFocus = flag();
    public LayoutCoordinates layoutCoordinates;
    public TextInputSession inputSession;
    public TextLayoutState layout;

    private static MutableState flag() {
        return new MutableValue(Boolean.FALSE);
    }

    /** The text layout, or null before the first layout. */
    public final TextLayoutState getLayout() {
        return this.layout;
    }

    public final HandleState getHandleState() {
        return (HandleState) this.handleState.getValue();
    }

    public final boolean getHasFocus() {
        return (Boolean) this.hasFocus.getValue();
    }
}
