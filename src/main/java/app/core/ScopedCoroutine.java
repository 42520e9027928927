/*
 * Flow whose collection runs a stored lambda inside a new coroutine scope, emitting to the
 * collector. copyWith keeps the lambda and context but takes a new scope, buffer size and overflow
 * policy.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedCoroutine extends ChannelFlow {
    public final SuspendLambda scope;

    public ScopedCoroutine(ComposableLambda composableLambda, FlowContext flowContext, ComponentScope componentScope, int i, OverflowPolicy overflowPolicy) {
        super(flowContext, componentScope, i, overflowPolicy);
        this.scope = (SuspendLambda) composableLambda;
    }

    @Override
    public final ChannelFlow copyWith(ComponentScope componentScope, int i, OverflowPolicy overflowPolicy) {
        return new ScopedCoroutine((ComposableLambda) this.scope, this.context, componentScope, i, overflowPolicy);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, ContinuationImpl continuationBase) {
        Object objCoroutineScope = ScopeHelper.coroutineScope(new CollectBlock(this, flowCollector, null), continuationBase);
        // When coroutineScope suspends, the suspension marker must be passed up unchanged.
        // Otherwise collection has finished and Unit is returned.
        return objCoroutineScope == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCoroutineScope : Unit.INSTANCE;
    }
}
