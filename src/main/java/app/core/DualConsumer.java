/*
 * Consumer that hands each accepted object to first and then second, then returns Unit; both
 * variant values take the same path.
 */
package app.core;

import kotlin.Unit;

public final class DualConsumer implements Consumer {
    public final int variant;
    public final Consumer first;
    public final Consumer second;

    public DualConsumer(Consumer consumer, Consumer consumer2, int i) {
        this.variant = i;
        this.first = consumer;
        this.second = consumer2;
    }

    @Override
    public final Object accept(Object obj) {
        switch (this.variant) {
            case 0:
                this.first.accept(obj);
                this.second.accept(obj);
                break;
            default:
                this.first.accept(obj);
                this.second.accept(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
