/*
 * Builds a column measure policy: a NodeOps.Policy flagged false with the given arrangement and
 * alignment.
 */
package app.core;

public final class ColumnPolicies {
    public static ColumnPolicy columnPolicy(Object arrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        return new NodeOps.Policy(false, arrangement, horizontalAlignment);
    }
}
