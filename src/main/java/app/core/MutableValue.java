package app.core;

import o.MutableState;

import java.util.Objects;
import java.util.Set;
import java.util.LinkedHashSet;

/**
 * A state holder: reads made while a host composes subscribe that host, and a new value recomposes
 * every subscribed host on the main thread. The field value is raw access (no tracking, no notice).
 */
public class MutableValue implements MutableState {
    public Object value;
    // Held strongly: nothing else keeps a host alive between its compositions.
    private final Set<ComposeHost> readers = new LinkedHashSet<>();

    public MutableValue(Object initial) {
        this.value = initial;
    }

    @Override
    public Object getValue() {
        ComposeHost host = ComposeHost.current;
        if (host != null) {
            synchronized (readers) {
                readers.add(host);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object v) {
        Object old = value;
        value = v;
        if (Objects.equals(old, v)) {
            return;
        }
        ComposeHost[] hosts;
        synchronized (readers) {
            hosts = readers.toArray(new ComposeHost[0]);
        }
        for (ComposeHost host : hosts) {
            host.schedule();
        }
    }

    @Override
    public String toString() {
        return "MutableValue(" + value + ")";
    }
}
