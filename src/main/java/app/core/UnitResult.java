/*
 * Gives Java code Kotlin's Unit singleton to return.
 */
package app.core;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
