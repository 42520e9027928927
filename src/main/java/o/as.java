package o;

/** An equivalence test between two values. */
public interface as {
    boolean b(Object a, Object b);
}
