package o;

/** Registers its encoders in an encoder registry. */
public interface u91 {
    void configure(u10 config);
}
