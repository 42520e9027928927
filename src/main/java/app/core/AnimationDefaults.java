package app.core;

/** Default animation specs; a spec is only named in this stand-in, which has no animation clock. */
public final class AnimationDefaults {
    public static final Object layerSpec = "spring(dampingRatio=1, stiffness=1500)";
    public static final Object offsetSpec = "spring(dampingRatio=1, stiffness=400, threshold=1px)";
    public static final Object sizeSpec = "spring(dampingRatio=1, stiffness=400, threshold=1x1px)";

    private AnimationDefaults() {
    }
}
