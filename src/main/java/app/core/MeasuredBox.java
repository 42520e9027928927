/*
 * Holds a measured child's width and height as mutable integer fields.
 */
package app.core;

/** A measured child (placeable). */
public class MeasuredBox {
    public int width;
    public int height;

    public MeasuredBox(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
