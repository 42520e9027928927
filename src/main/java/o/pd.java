package o;

/** An encoder; a is its shared instance. */
public final class pd {
    public static final pd a = new pd();
}
