/*
 * Keeps a kind tag and a colour for drawing; it declares no methods of its own.
 */
package app.core;

/** Draws with the given colour. */
public final class ColorDrawLambda implements DrawCallback {
    public final int kind;
    public final long color;

    public ColorDrawLambda(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }
}
