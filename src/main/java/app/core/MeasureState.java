package app.core;

/** State of a deferred measure: the scope its block sees, the node and the measure counters. */
public final class MeasureState {
    /** The node measured; its content is set once it has been composed. */
    public static final class Node {
        public Object content;
    }

    public final MeasureScopeState scopeState = new MeasureScopeState();
    public final Node node = new Node();
    public Object content;
    public int lookaheadMeasured;
    public int measured;
}
