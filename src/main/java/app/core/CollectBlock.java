package app.core;

import kotlin.coroutines.Continuation;

/**
 * The block a ChannelFlow runs inside coroutineScope while it is collected: it runs the flow's
 * producer with the collector as its receiver.
 */
public final class CollectBlock extends SuspendLambda implements Function2 {
    public final ChannelFlow flow;
    public final FlowCollector collector;
    /** 0 until the producer has been started; a resumption after that gives the producer's result. */
    public int label;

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
        if (label != 0) {
            return obj;
        }
        label = 1;
        return ((ScopedCoroutine) flow).scope.invoke(collector, this);
    }
}
