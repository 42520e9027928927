package o;

/** A screen density. */
public interface nv {
}
