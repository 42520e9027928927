package app.core;

/** Kotlin's Function2 with its type arguments fixed to Object. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
