package o;

import app.core.RowPolicies;

public final class q91 {
    public static r91 a(sc arrangement, sf alignment, wo composer, int changed) {
        return (r91) RowPolicies.rowPolicy(arrangement, alignment, composer, changed);
    }
}
