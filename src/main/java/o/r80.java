package o;

import app.core.OneArgFunction;

public interface r80 extends OneArgFunction {
    Object f(Object a);

    default Object invoke(Object a) {
        return f(a);
    }
}
