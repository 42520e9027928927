package o;

public interface r01 extends kk1 {
    void setValue(Object value);
}
