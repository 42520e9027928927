package o;

import app.core.EmptyModifier;

public final class uq0 {
    public static final xq0 a = (xq0) EmptyModifier.INSTANCE;
}
