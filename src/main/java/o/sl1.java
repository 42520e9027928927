package o;

/** Acts on a writer it is given. */
public interface sl1 {
    void g(rl1 writer);
}
