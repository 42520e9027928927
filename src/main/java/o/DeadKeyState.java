package o;

/** Dead-key state of the key processor. */
public final class DeadKeyState {
}
