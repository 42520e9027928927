package o;

/** An encoder registry. */
public interface u10 {
    u10 registerEncoder(Class<?> type, Object encoder);
}
