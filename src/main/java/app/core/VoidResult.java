/*
 * Exposes the Kotlin Unit singleton as a Java static constant, the one value standing for a result
 * that carries nothing.
 */
package app.core;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
