/*
 * Refreshes the remote configuration as a suspend lambda. create binds a new copy to the caller's
 * continuation, and invokeSuspend first rethrows a failed resume value before calling
 * applyRemoteConfig. A failure in that call never escapes the coroutine.
 */
package app.core;

import com.example.displayassistant.service.ContrastAccessibilityService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Launched on IO when the service connects: refreshes the remote configuration. */
public final class ServiceCoroutine extends SuspendLambda implements Function2 {
    public final ContrastAccessibilityService service;
    public final int kind;

    public ServiceCoroutine(ContrastAccessibilityService service, Object continuation, int kind) {
        super(2, (Continuation) continuation);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new copy keeps the same service and kind, so each start runs on its own continuation
        // state.
        return new ServiceCoroutine(service, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When started through SuspendLambda.invoke the value is Unit.INSTANCE, so this only
        // throws on a failed resume.
        ResultUtils.throwOnFailure(result);
        try {
            // Only Exception is caught here, so an Error still propagates.
            DriverLicenseManagerKt.applyRemoteConfig(service);
        } catch (Exception ignored) {
            // Offline: the stored configuration stays in use.
        }
        return Unit.INSTANCE;
    }
}
