package o;

/** Opaque input of go1. */
public final class xn1 {
}
