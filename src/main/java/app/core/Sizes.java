/*
 * Shared size modifiers built through Modifiers.add.
 */
package app.core;

public final class Sizes {
    /**
     * This chain is built once and shared by every caller.
     */
    public static final UiModifier fillWidth = Modifiers.add(Modifiers.EMPTY, Modifiers.FILL_WIDTH, null);

    public static UiModifier height(UiModifier m, float dp) {
        // Passes m, the HEIGHT tag and dp to Modifiers.add.
        return Modifiers.add(m, Modifiers.HEIGHT, null, dp);
    }
}
