/*
 * Describes one component as a set of provided interface classes, a set of dependencies, an
 * integer type, a factory and a set of extras. The constructor freezes every set behind a
 * read-only view. `create` builds a finished definition around an existing object, while `builder`
 * starts a `ComponentBuilder` for the given class.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDefinition {

    public final Set providedInterfaces;

    public final Set dependencies;

    public final int type;

    public final ComponentFactory factory;

    public final Set extras;

    /**
     * Wraps the passed sets without copying them, so later changes a caller makes to those sets
     * still show through these read-only views.
     */
    public ComponentDefinition(HashSet set, HashSet set2, int i, ComponentFactory factory, HashSet hashSet) {
        this.providedInterfaces = Collections.unmodifiableSet(set);
        this.dependencies = Collections.unmodifiableSet(set2);
        this.type = i;
        this.factory = factory;
        this.extras = Collections.unmodifiableSet(hashSet);
    }

    public static ComponentBuilder builder(Class cls) {
        // Starts the builder with an empty extra-interface array, so only `cls` is registered at
        // first.
        return new ComponentBuilder(cls, new Class[0]);
    }

    /**
     * Registers `cls` plus each extra interface, with no dependencies, no extras and type 0. The
     * given object is served through an `InstanceFactory`.
     */
    public static ComponentDefinition create(Object obj, Class cls, Class... clsArr) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        hashSet.add(cls);
        // Runs `NullChecks.requireNonNull` with "Null interface" on every extra interface before
        // any of them is added.
        for (Class cls2 : clsArr) {
            NullChecks.requireNonNull(cls2, "Null interface");
        }
        Collections.addAll(hashSet, clsArr);
        InstanceFactory instanceFactory = new InstanceFactory(obj);
        // Passes fresh copies, so the local sets never back the stored read-only views.
        return new ComponentDefinition(new HashSet(hashSet), new HashSet(hashSet2), 0, instanceFactory, hashSet3);
    }

    @Override
    public final String toString() {
        // An empty definition for `Foo` prints as `Component<[class Foo]>{0, type=0, deps=[]}`.
        return "Component<" + Arrays.toString(this.providedInterfaces.toArray()) + ">{0, type=" + this.type
                + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
