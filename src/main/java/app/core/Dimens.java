/*
 * Holds three layout constants; spacing takes its value from BaseDimens.defaultSpacing when the
 * class initializes.
 */
package app.core;

public abstract class Dimens {
    public static final float spacing = BaseDimens.defaultSpacing;
    public static final float topInset = 4f;
    public static final float lineHeight = 3f;
}
