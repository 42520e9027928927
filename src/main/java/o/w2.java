package o;

public final class w2 {
    public static final rf q = new rf(-1f);
    public static final sf p = new sf(0f);
}
