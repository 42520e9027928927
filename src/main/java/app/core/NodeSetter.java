package app.core;

import android.view.ViewGroup;

/** Writes one property to a node. */
public interface NodeSetter {
    void set(ViewGroup node, Object value);
}
