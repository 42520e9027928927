package o;

public interface k30 extends xq0 {
}
