package o;

/** A text buffer that can be written to and cleared. */
public class TraceWriter {
    public final StringBuilder buffer = new StringBuilder();

    public void clear() {
        buffer.setLength(0);
    }
}
