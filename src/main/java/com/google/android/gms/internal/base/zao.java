/*
 * Registers a broadcast receiver, picking the registerReceiver overload from the result of
 * zan.zaa().
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import app.core.ReceiverBase;

public final class zao extends ReceiverBase {

    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // When zan.zaa() is false the receiver is registered without flags; otherwise the call
        // passes flag 2, Android's RECEIVER_EXPORTED.
        boolean flagsSupported = zan.zaa();
        if (!flagsSupported) {
            return context.registerReceiver(receiver, filter);
        }
        if (!zan.zaa()) {
            return context.registerReceiver(receiver, filter, 0);
        }
        return context.registerReceiver(receiver, filter, 2);
    }
}
