package o;

import app.core.Arrangements;

public final class xc {
    public static final sc e = (sc) Arrangements.rowArrangement;
    public static final vc c = (vc) Arrangements.columnArrangement;

    /** spacedBy(space dp). */
    public static uc g(int space) {
        return new Arrangements(space);
    }
}
