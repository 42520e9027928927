package o;

/** Density. */
public interface df0 {
}
