package o;

/** Draw-cache parameters: the density and a packed size. */
public interface m81 {
    nv c();

    long d();
}
