package o;

import app.core.ComposableContent;

public final class rn extends ComposableContent {
    public rn(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
