/*
 * Wraps one fixed value behind `ValueHolder`, and gives it value-based equality and hashing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StaticValueHolder implements ValueHolder {

    public final Object value;

    public StaticValueHolder(Object obj) {
        this.value = obj;
    }

    /**
     * The map is ignored, so every `resolve` returns the same value.
     */
    @Override
    public final Object resolve(androidx.compose.runtime.internal.a map) {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticValueHolder)) {
            return false;
        }
        StaticValueHolder other = (StaticValueHolder) obj;
        // Compares with `Intrinsics.areEqual`, so two holders of null are equal.
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which stays consistent with `equals` treating nulls as equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticValueHolder(value=" + this.value + ")";
    }
}
