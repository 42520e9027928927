package o;

import app.core.ColumnPolicies;

public final class fm {
    public static hm a(uc arrangement, rf alignment, wo composer, int changed) {
        return (hm) ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }
}
