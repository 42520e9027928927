/*
 * Holds the four ActionKeys in one fixed order, for code that walks every semantics key.
 */
package app.core;

/** The semantics key table. */
public final class PropertyRegistry {
    public static final PropertyKey[] keys = {
        ActionKeys.primaryFirst, ActionKeys.primarySecond, ActionKeys.secondaryFirst, ActionKeys.secondarySecond
    };

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private PropertyRegistry() {
    }
}
