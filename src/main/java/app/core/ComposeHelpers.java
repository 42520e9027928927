package app.core;

public final class ComposeHelpers {
    /** Materialises a modifier for the current node; the stand-in has no composed elements, so the chain is final as is. */
    public static UiModifier applyModifierScoped(ComposeContext composer, UiModifier modifier) {
        return modifier != null ? modifier : Modifiers.EMPTY;
    }
}
