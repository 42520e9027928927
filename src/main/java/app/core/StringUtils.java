package app.core;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** True when s is empty or only whitespace. */
    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }
}
