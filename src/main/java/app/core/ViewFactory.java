package app.core;

/** A four-argument function: invoke(Object, Object, Object, Object). */
public interface ViewFactory extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
