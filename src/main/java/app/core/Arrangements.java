package app.core;

/** An arrangement: the gap in dp between children (0 = packed at the start/top). */
public final class Arrangements {
    public static final Arrangements rowArrangement = new Arrangements(0f);
    public static final Arrangements columnArrangement = new Arrangements(0f);

    public final float spacing;

    public Arrangements(float spacing) {
        this.spacing = spacing;
    }
}
