package app.core;

/** Page up/down (primary) and page left/right (secondary) action keys. */
public final class ActionKeys {
    public static final PropertyKey primaryFirst = new PropertyKey("PageUp");
    public static final PropertyKey primarySecond = new PropertyKey("PageDown");
    public static final PropertyKey secondaryFirst = new PropertyKey("PageLeft");
    public static final PropertyKey secondarySecond = new PropertyKey("PageRight");

    private ActionKeys() {
    }
}
