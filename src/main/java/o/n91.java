package o;

import app.core.Shapes;

public final class n91 {
    /** A rounded shape, corners at percent of the smaller side. */
    public static m91 a(int percent) {
        return new Shapes(percent);
    }
}
