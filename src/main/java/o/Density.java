package o;

/** Density. */
public interface Density {
}
