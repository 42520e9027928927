package o;

/** Opaque context of go1. */
public final class jm1 {
}
