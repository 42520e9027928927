package app.core;

/**
 * Default animation specs, as OneArgFunctions of the transition segment that give the spring they
 * name. A spring is only described here: this stand-in has no animation clock.
 */
public final class AnimationDefaults {
    public static final OneArgFunction layerSpec = segment -> "spring(dampingRatio=1, stiffness=1500)";
    public static final OneArgFunction offsetSpec = segment -> "spring(dampingRatio=1, stiffness=400, threshold=1px)";
    public static final OneArgFunction sizeSpec = segment -> "spring(dampingRatio=1, stiffness=400, threshold=1x1px)";

    private AnimationDefaults() {
    }
}
