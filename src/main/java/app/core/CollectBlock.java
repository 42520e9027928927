package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The block a ChannelFlow runs inside coroutineScope while it is collected. */
public final class CollectBlock extends SuspendLambda implements Function2 {
    public final ChannelFlow flow;
    public final FlowCollector collector;

    public CollectBlock(ChannelFlow flow, FlowCollector collector, Object continuation) {
        super(2, (Continuation) continuation);
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectBlock(flow, collector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
