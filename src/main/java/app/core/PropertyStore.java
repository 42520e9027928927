/*
 * Maps semantics keys to values for one node, keeping the order in which keys were first added.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Semantics properties of one node, by key. */
public final class PropertyStore {
    /**
     * PropertyKey does not override equals, so two keys with the same name are still separate
     * entries.
     */
    public final Map<PropertyKey, Object> values = new LinkedHashMap<>();

    /**
     * Putting a key that is already present replaces its value but keeps its original position.
     */
    public void put(PropertyKey key, Object value) {
        values.put(key, value);
    }

    /**
     * Gives null both for a key never put and for a key put with null.
     */
    public Object get(PropertyKey key) {
        return values.get(key);
    }
}
