package app.core;

/** The shape of toggle content: the corner radius as a percentage of the smaller side (0 = rectangle). */
public final class ShapeSpec {
    public final int percent;

    public ShapeSpec(int percent) {
        this.percent = percent;
    }
}
