/*
 * A font weight value with two shared presets, 700 and 500.
 */
package app.core;

/** A font weight (100-900); 500 and above render bold. */
public class FontWeightSpec {
    public static final FontWeightSpec PRIMARY = new FontWeightSpec(700);
    public static final FontWeightSpec SECONDARY = new FontWeightSpec(500);

    public final int weight;

    public FontWeightSpec(int weight) {
        this.weight = weight;
    }

    /**
     * The threshold is inclusive: 500 counts as bold and 499 does not.
     */
    public final boolean isBold() {
        return weight >= 500;
    }
}
