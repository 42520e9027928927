/*
 * Wraps a `LocaleListWrapper` as a value object for comparing and hashing locale lists. `EMPTY`
 * serves as the zero-locale instance.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {

    public static final LocaleListHolder EMPTY = new LocaleListHolder(new LocaleListWrapper(new LocaleList(new Locale[0])));

    public final LocaleListWrapper localeList;

    public LocaleListHolder(LocaleListWrapper wrapper) {
        this.localeList = wrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        // Non-holders, including null, compare unequal.
        if (!(obj instanceof LocaleListHolder)) {
            return false;
        }
        return this.localeList.equals(((LocaleListHolder) obj).localeList);
    }

    @Override
    public final int hashCode() {
        // Hashes and prints through the wrapper's `locales` field, while `equals` compares whole
        // wrappers.
        return this.localeList.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.locales.toString();
    }
}
