package app.core;

/**
 * Copied from BaseDimens.defaultSpacing when this class is initialised.
 */
public abstract class Dimens {
    public static final float spacing = BaseDimens.defaultSpacing;
}
