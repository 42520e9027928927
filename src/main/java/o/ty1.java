package o;

/** Window information. */
public interface ty1 {
}
