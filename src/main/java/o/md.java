package o;

/** An encoder; a is its shared instance. */
public final class md {
    public static final md a = new md();
}
