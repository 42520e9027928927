/*
 * Iterates the ordered set stored in a PersistentHashMap, starting from the given first element
 * and following each element's next link.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a PersistentHashMap's links from the first element, map.count times. */
public final class PersistentSetIterator implements Iterator {
    private final PersistentHashMap map;
    private Object current;
    private int index;

    public PersistentSetIterator(PersistentHashMap map, Object first) {
        this.map = map;
        this.current = first;
    }

    @Override
    public boolean hasNext() {
        // Stops after map.count elements, so the end is set by the count and not by reaching a
        // null next link.
        return index < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = current;
        current = map.get(element).next;
        index++;
        return element;
    }
}
