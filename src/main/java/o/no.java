package o;

/** Companion of the node holder. */
public final class no {
    public static final no b = new no();
}
