package o;

public final class TextFieldSelection {
    /** Syncs the selection state with focus: a field without focus shows no cursor and no handles. */
    public static void syncWithFocus(TextFieldState state, TextFieldValue value, OffsetMapping mapping) {
        if (!state.getHasFocus()) {
            state.showCursorHandle.setValue(Boolean.FALSE);
            state.showSelectionHandleStart.setValue(Boolean.FALSE);
            state.showSelectionHandleEnd.setValue(Boolean.FALSE);
        }
    }
}
