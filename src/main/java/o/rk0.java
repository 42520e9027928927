package o;

import app.core.MutableValue;

/** State of a text field: cursor and handle visibility, layout, coordinates, input session, focus. */
public final class rk0 {
    public final r01 o_3 = flag();
    public final r01 l = flag();
    public final r01 m = flag();
    public final r01 n = flag();
    public final r01 handleState = new MutableValue(wa0.None);
    public final r01 hasFocus = flag();
    public vh0 h;
    public nq1 e;
    public tq1 layout;

    private static r01 flag() {
        return new MutableValue(Boolean.FALSE);
    }

    /** The text layout, or null before the first layout. */
    public final tq1 d() {
        return this.layout;
    }

    public final wa0 a() {
        return (wa0) this.handleState.getValue();
    }

    public final boolean b() {
        return (Boolean) this.hasFocus.getValue();
    }
}
