package o;

import app.core.WeightModifier;

public final class s91 {
    public static xq0 a() {
        return new WeightModifier(1f, true);
    }
}
