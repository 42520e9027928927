package app.core;

/** Boxed constraints, packed as PackedMath describes. */
public class PackedConstraints {
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }
}
