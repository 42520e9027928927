package o;

public interface at0 extends kk1 {
}
