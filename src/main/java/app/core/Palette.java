package app.core;

/** App colours, ARGB in the low 32 bits. */
public final class Palette {
    public static final long primaryColor = 0xFF1565C0L;
    public static final long mutedColor = 0xFF757575L;
    public static final long grantedColor = 0xFF2E7D32L;
    public static final long textColor = 0xFF212121L;
}
