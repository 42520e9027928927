/*
 * Runs one account request as a resumable step machine. start launches it on the main dispatcher.
 * invokeSuspend picks a DriverLicenseManager call by kind and either pauses or goes straight on.
 * Either way, the payload of the call's ResultWrapper ends up in onDone.
 */
package app.core;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Runs one account call from the UI on the main dispatcher: kind 0 login, 1 registration, 2
 * start-up refresh. The call switches to IO itself; its value (a message String, a UserSession or
 * a Failure) is handed to onDone on the main thread.
 */
public final class AccountTask extends SuspendLambda implements Function2 {
    public final Context context;
    public final int kind;
    public final String phone;
    public final String pin;
    public final OneArgFunction onDone;
    /**
     * 0 before the manager call is made and 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;

    public AccountTask(Context context, int kind, String phone, String pin, OneArgFunction onDone, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.kind = kind;
        this.phone = phone;
        this.pin = pin;
        this.onDone = onDone;
    }

    /**
     * Starts the task at once in a new scope that is not kept, so the returned Job is the only
     * handle for cancelling it.
     */
    public static Job start(Context context, int kind, String phone, String pin, OneArgFunction onDone) {
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new AccountTask(context, kind, phone, pin, onDone, null));
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives a fresh copy of the inputs bound to the continuation, so every run begins at label
        // 0.
        return new AccountTask(this.context, this.kind, this.phone, this.pin, this.onDone, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // label is set before the call so that a later resume enters case 1 with the
                // call's result.
                this.label = 1;
                DriverLicenseManager manager = new DriverLicenseManager(0);
                // kind 1 registers with the device id, kind 2 loads the default config, and any
                // other kind, including 0, fetches with phone and pin.
                if (this.kind == 1) {
                    value = manager.postDocumentSuspend(this.context, this.phone, this.pin, DriverLicenseManagerKt.deviceId(this.context), this);
                } else if (this.kind == 2) {
                    value = manager.loadDefaultConfigSuspend(this.context, this);
                } else {
                    value = manager.fetchDocumentSuspend(this.context, this.phone, this.pin, this);
                }
                // A suspended call returns the marker so the coroutine pauses; its result comes
                // back through case 1.
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            case 1:
                // Only a thrown exception is rethrown here; a ResultWrapper holding a Failure goes to onDone.
                ResultKt.throwOnFailure(obj);
                value = obj;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths reach here with the call's value, which must be a ResultWrapper; only its
        // value field is passed on.
        this.onDone.invoke(((ResultWrapper) value).value);
        return Unit.INSTANCE;
    }
}
