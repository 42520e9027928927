/*
 * Gives the shared empty modifier, an alias of Modifiers.EMPTY.
 */
package app.core;

public final class EmptyModifier {
    public static final UiModifier INSTANCE = Modifiers.EMPTY;
}
