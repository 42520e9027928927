package o;

/** Text layout result. */
public final class TextLayoutResult {
}
