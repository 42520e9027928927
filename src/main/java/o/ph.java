package o;

/** Button colours (ARGB longs; 0 = default). */
public final class ph {
    public final long container;
    public final long content;

    public ph(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
