package o;

import app.core.Palette;

public final class mr1 {
    public static final long a = Palette.primaryColor;
    public static final long d = Palette.grantedColor;
    public static final long g = Palette.textColor;
}
