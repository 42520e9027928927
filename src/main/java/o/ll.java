package o;

import app.core.Equality;

public final class ll extends Equality {
    public static boolean i(Object a, Object b) {
        return areEqual(a, b);
    }
}
