package o;

/** Offset mapping between the text and what is shown. */
public interface OffsetMapping {
}
