/*
 * Wraps a map of alignment lines.
 */
package app.core;

import java.util.Map;

/** A set of alignment lines. */
public final class SpecDefault {
    /**
     * This shared empty instance is built on AlignmentMaps.EMPTY.
     */
    public static final SpecDefault empty = new SpecDefault(AlignmentMaps.EMPTY);

    public final Map lines;

    public SpecDefault(Map lines) {
        // The map is stored as given, not copied.
        this.lines = lines;
    }
}
