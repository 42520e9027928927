package app.core;

/** Row weight: the node takes this share of the row's remaining width (fill is kept for the record). */
public final class WeightModifier extends Modifiers {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        super(EMPTY, WEIGHT, null, weight);
        this.weight = weight;
        this.fill = fill;
    }
}
