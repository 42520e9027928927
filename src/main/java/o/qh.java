package o;

import app.core.ComposeContext;

public final class qh {
    public static final yy0 a = new yy0();

    public static ph a(long container, long content, ComposeContext composer, int changed) {
        return new ph(container, content);
    }
}
