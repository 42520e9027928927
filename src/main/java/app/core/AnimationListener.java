package app.core;

/** Gives the spec of the node's size (kind 0) or alignment-offset (kind 1) animation for a segment. */
public final class AnimationListener implements OneArgFunction {
    public final AnimatedBoundsNode node;
    public final int kind;

    public AnimationListener(AnimatedBoundsNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object segment) {
        return (kind == 0 ? AnimationDefaults.sizeSpec : AnimationDefaults.offsetSpec).invoke(segment);
    }
}
