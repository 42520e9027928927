package o;

/** A shape. */
public interface m91 {
}
