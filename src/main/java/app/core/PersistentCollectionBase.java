package app.core;

/** Read-only set base: size(), equals, hashCode and the refusing mutators come from kotlin's AbstractSet. */
public abstract class PersistentCollectionBase<E> extends kotlin.collections.AbstractSet<E> {
}
