/*
 * Coroutine body that runs in one pass without any suspension point. It applies the remote config
 * and reads the stored user. Only when that user is logged in does it fetch the user's
 * driver_users document by phone. Fields found in the document replace name, status, plan and
 * expiry, while phone and device keep their stored values. Any Exception becomes a Failure result
 * instead of escaping.
 */
package app.core;

import android.content.Context;

import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * Start-up refresh (kind 0): applies the remote config, refreshes the stored session from its
 * driver_users document when logged in, and returns the session.
 */
public final class LoadDefaultConfigTask extends SuspendLambda implements Function2 {
    public final Context context;
    public final int kind;

    public LoadDefaultConfigTask(Context context, Continuation continuation, int kind) {
        // Arity 2 matches the Function2 contract.
        super(2, continuation);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a fresh copy carrying the same context and kind.
        return new LoadDefaultConfigTask(this.context, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any work starts.
        ResultUtils.throwOnFailure(obj);
        try {
            DriverLicenseManagerKt.applyRemoteConfig(this.context);
            UserSession user = DriverLicenseManagerKt.readUser(this.context);
            JSONObject document = user.isLogged ? DriverLicenseManagerKt.fetchJsonDocument(this.context, "driver_users/" + user.phone) : null;
            // When the document is missing or has no fields object, the stored user is left
            // unchanged.
            JSONObject fields = document != null ? document.optJSONObject("fields") : null;
            if (fields != null) {
                DriverLicenseManagerKt.saveUser(this.context,
                        DriverLicenseManagerKt.optStringField(fields, "name", user.name), user.phone,
                        DriverLicenseManagerKt.optStringField(fields, "status", user.status),
                        DriverLicenseManagerKt.optStringField(fields, "plan", user.plan),
                        DriverLicenseManagerKt.optLongField(fields, "subscriptionExpiresAt", user.expiresAt), user.device);
            }
            // The user is read again, so the result shows the saved values or the unchanged
            // session.
            return new ResultWrapper(DriverLicenseManagerKt.readUser(this.context));
        } catch (Exception e) {
            return new ResultWrapper(new Failure(e));
        }
    }
}
