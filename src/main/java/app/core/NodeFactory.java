package app.core;

import android.content.Context;
import android.view.ViewGroup;

/** Makes a layout node. */
public interface NodeFactory {
    ViewGroup create(Context context);
}
