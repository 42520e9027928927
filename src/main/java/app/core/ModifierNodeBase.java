package app.core;

/** Base of modifier nodes that can ask to be invalidated when their element changes. */
public abstract class ModifierNodeBase extends ModifierNode {
    public boolean shouldAutoInvalidate() {
        return true;
    }
}
