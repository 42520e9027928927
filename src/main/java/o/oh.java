package o;

/** A second predicate over two values. */
public interface oh {
    boolean h(Object a, Object b);
}
