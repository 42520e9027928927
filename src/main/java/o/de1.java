package o;

/** The type of the "nothing remembered" marker. */
public final class de1 {
}
