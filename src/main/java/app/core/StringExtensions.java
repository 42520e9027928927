package app.core;

import kotlin.text.StringsKt;

/** String helpers with kotlin.text semantics. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** Strips leading and trailing whitespace (Kotlin's definition of whitespace). */
    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static boolean contains(String s, String other) {
        return s.contains(other);
    }

    /** Replaces every occurrence of oldValue. */
    public static String replace(String s, String oldValue, String newValue) {
        return s.replace(oldValue, newValue);
    }

    public static Double toDoubleOrNull(String s) {
        return StringsKt.toDoubleOrNull(s);
    }

    /** Mask bit 2 marks from as defaulted (0), as in Kotlin's indexOf$default. */
    public static int indexOf(String s, char c, int from, int mask) {
        return s.indexOf(c, (mask & 2) != 0 ? 0 : from);
    }
}
