package o;

/** Vertical arrangement. */
public interface uc {
}
