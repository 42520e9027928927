package o;

/** Text layout holder: the layout result, the inner text coordinates and the decoration coordinates. */
public final class tq1 {
    public sq1 a;
    public vh0 b;
    public vh0 c;
}
