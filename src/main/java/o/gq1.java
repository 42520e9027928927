package o;

/**
 * Read-only accessors with no setters declared.
 */
public interface gq1 {
    float getScale();

    long getDuration();

    dh getPayload();
}
