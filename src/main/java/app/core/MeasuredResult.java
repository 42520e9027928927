package app.core;

/** A measure result with the state it was measured in (kind 0: main pass, 1: scope pass). */
public final class MeasuredResult implements MeasureResult {
    public final MeasureResult result;
    public final MeasureState state;
    public final int count;
    public final MeasureResult delegate;
    public final int kind;

    public MeasuredResult(MeasureResult result, MeasureState state, int count, MeasureResult delegate, int kind) {
        this.result = result;
        this.state = state;
        this.count = count;
        this.delegate = delegate;
        this.kind = kind;
    }
}
