package app.core;

/** Told the new packed size after a remeasure. */
public interface RemeasureListener {
    void onRemeasured(long size);
}
