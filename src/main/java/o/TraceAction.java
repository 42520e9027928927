package o;

/** Acts on a writer it is given. */
public interface TraceAction {
    void applyTo(TraceWriter writer);
}
