/*
 * Builds the row measure policy from an arrangement and a vertical alignment.
 */
package app.core;

public final class RowPolicies {
    public static RowPolicy rowPolicy(Object arrangement, Object verticalAlignment, ComposeContext composer, int changed) {
        // The leading true is passed with the arrangement and alignment to NodeOps.Policy.
        return new NodeOps.Policy(true, arrangement, verticalAlignment);
    }
}
