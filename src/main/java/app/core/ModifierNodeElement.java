package app.core;

/** Creates a modifier node and later updates it with this element's values. */
public abstract class ModifierNodeElement {
    public abstract ModifierNode createNode();

    public abstract void update(ModifierNode node);
}
