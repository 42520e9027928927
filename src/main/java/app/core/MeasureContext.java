package app.core;

import java.util.Map;

/** Measure scope of the layout blocks. */
public interface MeasureContext {
    int roundToPx(float dp);

    Object layout(int width, int height, Map alignmentLines, PlacementBlock placement);
}
