package o;

/** Horizontal arrangement. */
public interface sc {
}
