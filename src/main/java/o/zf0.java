package o;

import app.core.Updaters;

public final class zf0 {
    public static void J(Object value, wo composer, x9 setter) { Updaters.set(value, composer, setter); }

    public static void x(wo composer, Integer hash, x9 setter) { Updaters.setHash(composer, hash, setter); }

    public static void E(wo composer, b4 callback) { Updaters.apply(composer, callback); }
}
