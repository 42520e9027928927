/*
 * Read-only set view over a PersistentHashMap. Size and membership are answered from the map's
 * keys, and iteration walks the map starting from firstElement.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentHashSet extends PersistentCollectionBase implements Set, Collection, ReadOnlyMarker {
    public static final PersistentHashSet EMPTY;
    /**
     * These are ends of the ordering that iteration follows; the empty set uses a marker object
     * for both.
     */
    public final Object firstElement;
    public final Object lastElement;
    public final PersistentHashMap map;

    static {
        DriverLicenseManager marker = DriverLicenseManager.emptyMarker;
        // The shared empty instance uses the marker for both ends and the empty map.
        EMPTY = new PersistentHashSet(marker, marker, PersistentHashMap.EMPTY);
    }

    public PersistentHashSet(Object firstElement, Object lastElement, PersistentHashMap map) {
        this.firstElement = firstElement;
        this.lastElement = lastElement;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentSetIterator(this.map, this.firstElement);
    }
}
