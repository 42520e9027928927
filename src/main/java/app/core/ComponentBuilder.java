/*
 * Records the classes a component provides, rejecting any null class with a NullPointerException.
 */
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/** Starts a component definition: keeps the interfaces the component provides. */
public final class ComponentBuilder {
    public final Set providedInterfaces = new HashSet();

    public ComponentBuilder(Class cls, Class... interfaces) {
        this.providedInterfaces.add(Objects.requireNonNull(cls, "Null interface"));
        // Every extra class is checked before any is added, so a null among them leaves the set
        // holding only cls.
        for (Class c : interfaces) {
            Objects.requireNonNull(c, "Null interface");
        }
        Collections.addAll(this.providedInterfaces, interfaces);
    }
}
