package o;

/** Keyboard controller. */
public interface kv1 {
}
