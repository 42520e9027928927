package app.core;

import android.view.View;

/** Edits the window insets a view receives. */
public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
