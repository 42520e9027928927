package o;

/** Scope of the card body. */
public interface CardScope {
}
