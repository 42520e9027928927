package o;

import app.core.FontWeightSpec;

public final class v60 extends FontWeightSpec {
    public static final v60 j = new v60(PRIMARY.weight);
    public static final v60 h = new v60(SECONDARY.weight);

    public v60(int weight) {
        super(weight);
    }
}
