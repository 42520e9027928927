/*
 * Folds a boolean into a running hash as (h + hash(v)) * mul.
 */
package app.core;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int h, boolean v, int mul) {
        return (h + Boolean.hashCode(v)) * mul;
    }
}
