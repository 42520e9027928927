package com.google.android.gms.internal.base;

import android.os.Build;

public final class zan {
    /** Whether Context.registerReceiver accepts a flags argument (API 26 and later). */
    public static boolean zaa() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
