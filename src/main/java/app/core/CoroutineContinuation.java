/*
 * Resumes a suspended `fetchDocumentSuspend` call on its owning `DriverLicenseManager`. The resume
 * value is stored in `result`, and `label` keeps the state-machine position between resumes.
 */
package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DriverLicenseManager body;

    public CoroutineContinuation(DriverLicenseManager owner, ContinuationImpl completion) {
        super(completion);
        body = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        // The nulls are passed because the suspend body reads its state from this continuation
        // rather than from those arguments.
        Object v = body.fetchDocumentSuspend(null, null, null, this);
        // The suspended marker is handed back unchanged so the caller keeps waiting; any finished
        // value is boxed in `ResultWrapper`.
        return v == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? v : new ResultWrapper(v);
    }
}
