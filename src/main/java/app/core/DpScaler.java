package app.core;

/** Converts dp to pixels with the display density. */
public final class DpScaler {
    public final float density;

    public DpScaler(float density) {
        this.density = density;
    }

    public final Number dp(int value) {
        return Float.valueOf(value * density);
    }
}
