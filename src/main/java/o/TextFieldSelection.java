package o;

import app.core.UiModifier;

import app.core.Modifiers;

public final class TextFieldSelection {
    public static UiModifier R(UiModifier modifier, float padding) {
        return (UiModifier) Modifiers.padding(modifier, padding);
    }

    /** Syncs the selection state with focus: a field without focus shows no cursor and no handles. */
    public static void syncWithFocus(TextFieldState state, TextFieldValue value, OffsetMapping mapping) {
        if (!state.b()) {
            state.o_3.setValue(Boolean.FALSE);
            state.m.setValue(Boolean.FALSE);
            state.n.setValue(Boolean.FALSE);
        }
    }
}
