package o;

import app.core.ComposableLambda;

public interface g90 extends ComposableLambda {
    Object c(Object a, Object b, Object c);

    default Object invoke(Object a, Object b, Object c) {
        return c(a, b, c);
    }
}
