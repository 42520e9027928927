package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** A flow that runs its producer in a channel-backed scope, with its buffer settings. */
public abstract class ChannelFlow {
    public final FlowContext context;
    public final ComponentScope componentScope;
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    public ChannelFlow(FlowContext context, ComponentScope componentScope, int capacity, OverflowPolicy onBufferOverflow) {
        this.context = context;
        this.componentScope = componentScope;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** The same flow with other buffer settings. */
    public abstract ChannelFlow copyWith(ComponentScope componentScope, int capacity, OverflowPolicy onBufferOverflow);

    /** Collects this flow inside its own coroutine scope. */
    public Object collect(FlowCollector collector, ContinuationImpl continuation) {
        return ScopeHelper.coroutineScope(new CollectBlock(this, collector, null), continuation);
    }
}
