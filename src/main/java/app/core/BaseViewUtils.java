package app.core;

import java.lang.reflect.Field;

/** Base of the view helpers: caches View.mViewFlags once it has been looked up. */
public class BaseViewUtils {
    public static boolean viewFlagsFieldFetched;
    public static Field viewFlagsField;
}
