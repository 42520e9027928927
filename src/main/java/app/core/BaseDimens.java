/*
 * Holds one shared spacing constant, 8, for layouts.
 */
package app.core;

public final class BaseDimens {
    public static final float defaultSpacing = 8f;
}
