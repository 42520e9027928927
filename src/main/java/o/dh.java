package o;

/** Opaque payload of gq1. */
public final class dh {
}
