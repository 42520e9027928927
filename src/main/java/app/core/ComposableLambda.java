package app.core;

/** A three-argument function (Function3): (scope, composer, changed) for composable blocks. */
public interface ComposableLambda {
    Object invoke(Object a, Object b, Object c);
}
