/*
 * Base for named measure policies; subclasses size their children within the packed constraints,
 * and toString returns only the name.
 */
package app.core;

import java.util.List;

/** A named measure policy. */
public abstract class MeasurePolicyBase {
    public final String name;

    public MeasurePolicyBase(String name) {
        this.name = name;
    }

    public abstract MeasureResult measure(LayoutFactory layoutFactory, List measurables, long constraints);

    @Override
    public String toString() {
        return name;
    }
}
