package o;

/** Draw-cache parameters: the density and a packed size. */
public interface DrawCacheParams {
    Density getDensity();

    long getSize();
}
