package app.core;

/** A one-argument function named accept; invoke calls it. */
public interface Consumer extends OneArgFunction {
    Object accept(Object a);

    default Object invoke(Object a) {
        return accept(a);
    }
}
