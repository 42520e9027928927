package o;

/** An equivalence test between two values. */
public interface MutationPolicy {
    boolean equivalent(Object a, Object b);
}
