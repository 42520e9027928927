package o;

import app.core.ComposeHelpers;

public final class xp0 {
    public static xq0 D(wo composer, xq0 modifier) {
        return (xq0) ComposeHelpers.applyModifierScoped(composer, modifier);
    }
}
