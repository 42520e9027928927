/*
 * The two directions that layout and measure work in.
 */
package app.core;

public enum LayoutDirection {
    Ltr,
    Rtl
}
