/*
 * Modifier node that hands remeasured offsets to offsetConsumer as PackedValue objects and records
 * the last one sent in lastOffset; shouldAutoInvalidate always returns true.
 */
package app.core;

public final class OffsetSyncNode extends ModifierNodeBase implements RemeasureListener {
    public OneArgFunction offsetConsumer;
    public long lastOffset;

    // Notifies the consumer only when the packed value changes.
    @Override
    public final void onRemeasured(long offset) {
        if (!PackedValue.areEqual(this.lastOffset, offset)) {
            offsetConsumer.invoke(new PackedValue(offset));
            this.lastOffset = offset;
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return true;
    }
}
