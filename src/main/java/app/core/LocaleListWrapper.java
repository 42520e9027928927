/*
 * Value holder for a LocaleList whose equality and hash both come from the list. Wrappers of equal
 * lists therefore match as hash-map keys.
 */
package app.core;

import android.os.LocaleList;

/** Wraps a LocaleList; equal when the locales are equal. */
public final class LocaleListWrapper {
    public final LocaleList locales;

    public LocaleListWrapper(LocaleList locales) {
        this.locales = locales;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LocaleListWrapper && this.locales.equals(((LocaleListWrapper) obj).locales);
    }

    @Override
    public final int hashCode() {
        return this.locales.hashCode();
    }
}
