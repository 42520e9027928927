package app.core;

/** EMPTY is what rememberedValue() returns for a slot that holds nothing yet. */
public final class ComposerMarkers {
    public static final Object EMPTY = new Object();
}
