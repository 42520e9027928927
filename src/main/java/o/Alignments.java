/*
 * Holds two shared alignment constants: horizontal bias -1 places content at the start edge, and
 * vertical bias 0 centres it.
 */
package o;

public final class Alignments {
    public static final HorizontalAlignment start = new HorizontalAlignment(-1f);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0f);
}
