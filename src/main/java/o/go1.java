package o;

public interface go1 {
    /**
     * Returns Object, so callers must cast the result themselves.
     */
    Object execute(xn1 input, jm1 context);
}
