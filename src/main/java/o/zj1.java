package o;

import app.core.KeyHashHelper;

public final class zj1 {
    public static void u(int hash, wo composer, x9 setter, wo composer2, b4 callback) {
        KeyHashHelper.applyKeyHash(hash, composer, setter, composer2, callback);
    }
}
