/*
 * Writes the key hash through setter on one composer, then applies callback on another.
 */
package app.core;

public final class KeyHashHelper {
    public static void applyKeyHash(int hash, ComposeContext composer, NodeSetter setter, ComposeContext composer2, NodeCallback callback) {
        Updaters.setHash(composer, hash, setter);
        Updaters.apply(composer2, callback);
    }
}
