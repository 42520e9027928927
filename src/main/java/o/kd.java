package o;

/** An encoder; a is its shared instance. */
public final class kd {
    public static final kd a = new kd();
}
