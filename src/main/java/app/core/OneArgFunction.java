package app.core;

/** A function of one argument (Function1). */
public interface OneArgFunction {
    Object invoke(Object a);
}
