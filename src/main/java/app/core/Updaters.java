package app.core;

/** Writes values to the open node. The stand-in always inserts, so every write applies. */
public final class Updaters {
    public static void set(Object value, ComposeContext composer, NodeSetter setter) {
        setter.set(composer.node(), value);
    }

    public static void setHash(ComposeContext composer, Integer hash, NodeSetter setter) {
        setter.set(composer.node(), hash);
    }

    public static void apply(ComposeContext composer, NodeCallback callback) {
        callback.run(composer.node());
    }
}
