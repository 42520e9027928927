/*
 * Holds shared alignment-line maps; only an empty, immutable one is defined.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class AlignmentMaps {
    /** No alignment lines. */
    public static final Map EMPTY = Collections.emptyMap();

    private AlignmentMaps() {
    }
}
