/*
 * Pool subclass whose only behaviour is passing 10 to BasePool's constructor.
 */
package com.google.android.gms.internal.base;

import app.core.BasePool;

public final class zam extends BasePool {
    public zam() {
        super(10);
    }
}
