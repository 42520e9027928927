/*
 * Looks up the row views of one list item once by id, so they can be reused without searching
 * again. Four ids come from the platform and one from the app's own resources.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.displayassistant.R;

public final class ListItemHolder {

    public final TextView title;

    public final TextView subtitle;

    public final ImageView icon;

    public final ImageView secondaryIcon;

    public final ImageView editIcon;

    public ListItemHolder(View view) {
        // `findViewById` returns null when the view lacks an id, so any of these fields may be
        // null.
        this.title = view.findViewById(android.R.id.text1);
        this.subtitle = view.findViewById(android.R.id.text2);
        this.icon = view.findViewById(android.R.id.icon1);
        this.secondaryIcon = view.findViewById(android.R.id.icon2);
        this.editIcon = view.findViewById(R.id.edit_query);
    }
}
