package app.core;

/** An arrangement: the gap in dp between children (0 = packed at the start/top). */
public final class Arrangements implements o.sc, o.vc {
    public static final Object rowArrangement = new Arrangements(0f);
    public static final Object columnArrangement = new Arrangements(0f);

    public final float spacing;

    public Arrangements(float spacing) {
        this.spacing = spacing;
    }
}
