package app.core;

/** The content a host starts with: it draws nothing. */
public final class InitialContent {
    public static final Object VALUE = (TwoArgFunction) (composer, changed) -> VoidResult.INSTANCE;
}
