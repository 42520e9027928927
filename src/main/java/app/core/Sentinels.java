package app.core;

public final class Sentinels {
    /** Marks a removed slot in IntObjectMap. */
    public static final Object DELETED = new Object();

    private Sentinels() {
    }
}
