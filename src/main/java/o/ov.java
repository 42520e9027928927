package o;

/** A density value: pixels per dp, and the font scale. */
public final class ov implements nv {
    public final float density;
    public final float fontScale;

    public ov(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public String toString() {
        return "Density(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
