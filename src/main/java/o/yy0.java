package o;

/** Button defaults. */
public final class yy0 {
}
