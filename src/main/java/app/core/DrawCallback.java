package app.core;

/** A draw block. */
public interface DrawCallback {
}
