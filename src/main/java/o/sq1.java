package o;

/** Text layout result. */
public final class sq1 {
}
