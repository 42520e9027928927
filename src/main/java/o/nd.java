package o;

/** An encoder; a is its shared instance. */
public final class nd {
    public static final nd a = new nd();
}
