/*
 * Moves the `suspendDepth` counter up or down on either a `ComposeContext` or a `GroupWriter`,
 * chosen by `kind`. One instance binds a single target for its whole lifetime.
 */
package app.core;

public final class CounterAdjuster {

    // 0 adjusts a ComposeContext, any other value a GroupWriter.
    public final int kind;

    public final Object target;

    public CounterAdjuster(int i, Object obj) {
        this.kind = i;
        // The target must match `kind`, or the casts below throw `ClassCastException`.
        this.target = obj;
    }

    /**
     * Nothing checks the bounds, so more decrements than increments drive the depth below zero.
     */
    public final void decrement() {
        switch (this.kind) {
            case 0:
                ComposeContext composer = (ComposeContext) this.target;
                composer.suspendDepth--;
                return;
            default:
                GroupWriter writer = (GroupWriter) this.target;
                writer.suspendDepth--;
                return;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ComposeContext composer = (ComposeContext) this.target;
                composer.suspendDepth++;
                return;
            default:
                GroupWriter writer = (GroupWriter) this.target;
                writer.suspendDepth++;
                return;
        }
    }
}
