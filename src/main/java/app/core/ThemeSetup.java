package app.core;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

/** A light Material theme and a light window background, set before the content. */
public final class ThemeSetup {
    public static void apply(Activity activity) {
        activity.setTheme(android.R.style.Theme_Material_Light_NoActionBar);
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(0xFFF5F5F5));
    }
}
