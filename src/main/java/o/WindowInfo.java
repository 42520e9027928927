package o;

/** Window information. */
public interface WindowInfo {
}
