package o;

/** Key mapping of the key processor. */
public final class KeyMapping {
}
