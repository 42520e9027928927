package o;

import app.core.Sizes;

public final class xg1 {
    public static final k30 a = (k30) Sizes.fillWidth;
}
