package app.core;

/** A rounded-rectangle shape: the corner radius as a percentage of the smaller side (0 = rectangle). */
public final class Shapes implements Shape {
    public static final Object lineShape = new Shapes(0);

    public final int percent;

    public Shapes(int percent) {
        this.percent = percent;
    }
}
