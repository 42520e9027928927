package app.core;

import android.util.LruCache;

/** A least-recently-used cache of at most maxSize entries. */
public class BasePool extends LruCache<Object, Object> {
    public BasePool(int maxSize) {
        super(maxSize);
    }
}
