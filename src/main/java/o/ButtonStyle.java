package o;

/** Button defaults. */
public final class ButtonStyle {
}
