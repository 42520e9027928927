package o;

/** An encoder; a is its shared instance. */
public final class od {
    public static final od a = new od();
}
