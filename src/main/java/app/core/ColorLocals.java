package app.core;

/** CURRENT is the key of the current content colour; ComposeContext.consume returns a ColorHolder for it. */
public final class ColorLocals {
    public static final Object CURRENT = new Object();
}
