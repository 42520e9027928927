/*
 * Modifier element carrying a shape, clip spec, two flags, a label and an Action. createNode
 * builds a ModifierNodeImpl from these values. update pushes the same values into an existing
 * node, passing null in the sixth position both times. equals and hashCode let an unchanged
 * element be recognised.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

final class LayoutNodeElement extends ModifierNodeElement {
    public final Shape shape;
    public final ClipSpec clip;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final Action color;

    public LayoutNodeElement(Shape shape, ClipSpec clip, boolean enabled, boolean visible, String label, Action action) {
        this.shape = shape;
        this.clip = clip;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.color = action;
    }

    @Override
    public final ModifierNode createNode() {
        // A new node gets exactly what update would set, so a created node and an updated node end
        // up in the same state.
        return new ModifierNodeImpl(this.shape, this.clip, this.enabled, this.visible, this.label, null, this.color);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LayoutNodeElement.class != obj.getClass()) {
            return false;
        }
        LayoutNodeElement layoutNodeElement = (LayoutNodeElement) obj;
        // The class must match exactly, not just by subtype. color is compared by reference, while
        // shape, clip and label use null-aware equality.
        return Intrinsics.areEqual(this.shape, layoutNodeElement.shape) && Intrinsics.areEqual(this.clip, layoutNodeElement.clip) && this.enabled == layoutNodeElement.enabled && this.visible == layoutNodeElement.visible && Intrinsics.areEqual(this.label, layoutNodeElement.label) && this.color == layoutNodeElement.color;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((ModifierNodeImpl) modifierNode).setValues(this.shape, this.clip, this.enabled, this.visible, this.label, null, this.color);
    }

    @Override
    public final int hashCode() {
        Shape shape = this.shape;
        int iHashCode = (shape != null ? shape.hashCode() : 0) * 31;
        ClipSpec clipSpec = this.clip;
        // The hash folds in shape, clip, enabled and visible with factor 31, then label with 961
        // (31 squared), then adds color's hash. Elements equal under equals therefore hash the
        // same.
        int combined = HashUtils.combine(HashUtils.combine((iHashCode + (clipSpec != null ? clipSpec.hashCode() : 0)) * 31, this.enabled, 31), this.visible, 31);
        String label = this.label;
        int withLabel = (combined + (label != null ? label.hashCode() : 0)) * 961;
        return this.color.hashCode() + withLabel;
    }
}
