/*
 * Wraps one colour value so it can be passed as an object.
 */
package app.core;

public final class ColorHolder {
    public final long color;

    public ColorHolder(long color) {
        this.color = color;
    }
}
