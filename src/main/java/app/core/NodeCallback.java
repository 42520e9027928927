package app.core;

import android.view.ViewGroup;

/** Runs on the open node. */
public interface NodeCallback {
    void run(ViewGroup node);
}
