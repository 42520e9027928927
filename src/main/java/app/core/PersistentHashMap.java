package app.core;

import java.util.HashMap;

/**
 * Immutable map from each element of an ordered set to its links (previous and next element).
 * Every change returns a new map; this one is never modified.
 */
public final class PersistentHashMap {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(new HashMap<>());

    /** The neighbours of one element in iteration order (null at either end). */
    public static final class Links {
        public final Object previous;
        public final Object next;

        public Links(Object previous, Object next) {
            this.previous = previous;
            this.next = next;
        }
    }

    public final int count;
    private final HashMap<Object, Links> entries;

    private PersistentHashMap(HashMap<Object, Links> entries) {
        this.entries = entries;
        this.count = entries.size();
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Links get(Object key) {
        return entries.get(key);
    }

    /**
     * Returns a map with element linked after last (the set's current last element; ignored when
     * this map is empty). An element already present returns this map unchanged.
     */
    public PersistentHashMap append(Object last, Object element) {
        if (entries.containsKey(element)) {
            return this;
        }
        HashMap<Object, Links> copy = new HashMap<>(entries);
        if (count == 0) {
            copy.put(element, new Links(null, null));
        } else {
            copy.put(last, new Links(entries.get(last).previous, element));
            copy.put(element, new Links(last, null));
        }
        return new PersistentHashMap(copy);
    }
}
