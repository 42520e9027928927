package o;

/** Keyboard controller. */
public interface KeyboardController {
}
