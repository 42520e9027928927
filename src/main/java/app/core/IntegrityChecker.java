/*
 * Static entry point that answers, for a given context, whether the app passes the integrity
 * check.
 */
package app.core;

import android.content.Context;

public final class IntegrityChecker {
    private IntegrityChecker() {
    }

    /** The same check as ApkIntegrity.isOriginal. */
    public static boolean isIntact(Context context) {
        return ApkIntegrity.isOriginal(context);
    }
}
