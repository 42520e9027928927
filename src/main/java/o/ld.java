package o;

/** An encoder; a is its shared instance. */
public final class ld {
    public static final ld a = new ld();
}
