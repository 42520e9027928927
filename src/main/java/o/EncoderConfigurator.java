package o;

/** Registers its encoders in an encoder registry. */
public interface EncoderConfigurator {
    void configure(EncoderConfig config);
}
