package app.core;

/** A keyed composable block: (composer, changed) runs it as a two-argument block, (a, b, c) as a three-argument one. */
public class ComposableContent implements TwoArgFunction, ComposableLambda {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableContent(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return ((ComposableLambda) block).invoke(a, b, c);
    }
}
