package o;

import app.core.UiModifier;

import app.core.Modifiers;

public final class ju1 {
    public static UiModifier R(UiModifier modifier, float padding) {
        return (UiModifier) Modifiers.padding(modifier, padding);
    }

    /** Syncs the selection state with focus: a field without focus shows no cursor and no handles. */
    public static void O(rk0 state, eq1 value, ov0 mapping) {
        if (!state.b()) {
            state.o_3.setValue(Boolean.FALSE);
            state.m.setValue(Boolean.FALSE);
            state.n.setValue(Boolean.FALSE);
        }
    }
}
