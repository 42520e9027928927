package o;

/** A function reference. */
public interface p90 {
}
