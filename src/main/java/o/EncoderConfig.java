package o;

/** An encoder registry. */
public interface EncoderConfig {
    EncoderConfig registerEncoder(Class<?> type, Object encoder);
}
