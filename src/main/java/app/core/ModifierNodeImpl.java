/*
 * Holds the values of a clickable modifier node. The constructor and any later update both go
 * through setValues, so all seven fields are written in one place.
 */
package app.core;

/** Clickable node: its shape, clip, flags, label, role and click action. */
public class ModifierNodeImpl extends ModifierNode {
    public Shape shape;
    public ClipSpec clip;
    public boolean enabled;
    public boolean visible;
    public String label;
    public Object role;
    public Action onClick;

    public ModifierNodeImpl(Shape shape, ClipSpec clip, boolean enabled, boolean visible, String label, Object role, Action onClick) {
        setValues(shape, clip, enabled, visible, label, role, onClick);
    }

    /**
     * Final, so the constructor's call cannot reach a subclass override; it overwrites every field
     * as given and refuses no nulls.
     */
    public final void setValues(Shape shape, ClipSpec clip, boolean enabled, boolean visible, String label, Object role, Action onClick) {
        this.shape = shape;
        this.clip = clip;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }
}
