package o;

/** The Top arrangement. */
public interface vc extends uc {
}
