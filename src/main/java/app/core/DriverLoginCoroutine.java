/*
 * Suspend lambda with two behaviours chosen by variant. Variant 0 checks a driver's phone and
 * password against a remote record at driver_users/<digits>. It enforces a one-device binding,
 * writes this device's details back, stores the user locally and returns a ResultWrapper holding
 * either a welcome string or a Failure. Variant 1 launches two LoginStep coroutines in the scope
 * it is given. Callers use invoke, which builds a fresh instance through create and runs
 * invokeSuspend once.
 */
package app.core;

import android.content.Context;

import java.util.regex.Pattern;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class DriverLoginCoroutine extends SuspendLambda implements Function2 {
    // 0: driver login; otherwise launches the two steps in the given scope.
    public final int variant;
    /**
     * Holds the Context for variant 0. For variant 1 it holds the CoroutineScope that create
     * assigns.
     */
    public Object receiver;
    /**
     * Phone text for variant 0, LaunchState for variant 1. secondary is likewise the password or
     * the LaunchTarget.
     */
    public final Object primary;
    public final Object secondary;

    public DriverLoginCoroutine(Context context, String phone, String password, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.receiver = context;
        this.primary = phone;
        this.secondary = password;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Continuation continuation = (Continuation) obj2;
                DriverLoginCoroutine driverLoginCoroutine = (DriverLoginCoroutine) create((CoroutineScope) obj, continuation);
                return driverLoginCoroutine.invokeSuspend(Unit.INSTANCE);
            default:
                Continuation continuation2 = (Continuation) obj2;
                DriverLoginCoroutine driverLoginCoroutine2 = (DriverLoginCoroutine) create((CoroutineScope) obj, continuation2);
                return driverLoginCoroutine2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new DriverLoginCoroutine((Context) this.receiver, (String) this.primary, (String) this.secondary, continuation);
            default:
                // Only variant 1 keeps the scope argument, storing it as receiver so invokeSuspend
                // can launch into it. Variant 0 drops the scope and carries the Context over.
                DriverLoginCoroutine driverLoginCoroutine = new DriverLoginCoroutine((LaunchState) this.primary, (LaunchTarget) this.secondary, continuation);
                driverLoginCoroutine.receiver = obj;
                return driverLoginCoroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) this.secondary;
                Context context = (Context) this.receiver;
                ResultUtils.throwOnFailure(obj);
                try {
                    // When isIntact returns false, no input is checked and no request is made. The
                    // call returns the failure at the end of this block instead.
                    if (IntegrityChecker.isIntact(context)) {
                        // Every non-digit is removed before the length check, so "7012-3456"
                        // becomes "70123456" (8 digits) and passes, while "7012-345" gives 7
                        // digits and fails.
                        String strReplace = Pattern.compile("\\D").matcher((String) this.primary).replaceAll("");
                        if (strReplace.length() != 8) {
                            return new ResultWrapper(new Failure(new Exception("Ingresa tu número de 8 dígitos.")));
                        }
                        if (StringUtils.isBlank(str)) {
                            return new ResultWrapper(new Failure(new Exception("Ingresa tu contraseña.")));
                        }
                        DriverLicenseManagerKt.applyRemoteConfig(context);
                        // Remote config is applied before the fetch. The stripped digits are the
                        // document key, so formatting differences in the typed phone map to the
                        // same account.
                        JSONObject jsonObjectFetchJsonObject = DriverLicenseManagerKt.fetchJsonDocument(context, "driver_users/".concat(strReplace));
                        if (jsonObjectFetchJsonObject == null) {
                            return new ResultWrapper(new Failure(new Exception("No existe ninguna cuenta con el número " + strReplace + ". Regístrate primero.")));
                        }
                        JSONObject jSONObjectOptJSONObject = jsonObjectFetchJsonObject.optJSONObject("fields");
                        if (jSONObjectOptJSONObject == null) {
                            return new ResultWrapper(new Failure(new Exception("Datos de cuenta inválidos.")));
                        }
                        // The stored hash defaults to an empty string. That default never equals a
                        // computed hex digest, so a record without passwordHash always fails here.
                        if (!DriverLicenseManagerKt.optStringField(jSONObjectOptJSONObject, "passwordHash", "").equals(DriverLicenseManagerKt.sha256Hex(str))) {
                            return new ResultWrapper(new Failure(new Exception("Contraseña incorrecta.")));
                        }
                        String strOptStringField = DriverLicenseManagerKt.optStringField(jSONObjectOptJSONObject, "deviceId", "");
                        String strOptStringField2 = DriverLicenseManagerKt.optStringField(jSONObjectOptJSONObject, "deviceModel", "otro teléfono");
                        String strDeviceId = DriverLicenseManagerKt.deviceId(context);
                        String strDeviceModelName = DriverLicenseManagerKt.deviceModelName();
                        // A blank stored deviceId lets any device through. The patch below then
                        // writes this device's id, so later logins from another device stop here
                        // and report the stored model name.
                        if (!StringUtils.isBlank(strOptStringField) && !strOptStringField.equals(strDeviceId)) {
                            return new ResultWrapper(new Failure(new Exception("🔒 Esta cuenta ya está vinculada a otro celular (" + strOptStringField2 + "). Por seguridad solo se permite 1 teléfono por cuenta. Si cambiaste de celular, solicita liberar tu cuenta por WhatsApp.")));
                        }
                        // Missing fields fall back to these defaults, and the expiry falls back to
                        // 0. All four values go to saveUser.
                        String strOptStringField3 = DriverLicenseManagerKt.optStringField(jSONObjectOptJSONObject, "name", "Conductor");
                        String strOptStringField4 = DriverLicenseManagerKt.optStringField(jSONObjectOptJSONObject, "status", "active");
                        String strOptStringField5 = DriverLicenseManagerKt.optStringField(jSONObjectOptJSONObject, "plan", "Gratis Beta");
                        long jOptLongField = DriverLicenseManagerKt.optLongField(jSONObjectOptJSONObject, "subscriptionExpiresAt", 0L);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("deviceId", DriverLicenseManagerKt.encodeStringValue(strDeviceId));
                        jSONObject.put("deviceModel", DriverLicenseManagerKt.encodeStringValue(strDeviceModelName));
                        jSONObject.put("lastLoginAt", DriverLicenseManagerKt.encodeIntegerValue(System.currentTimeMillis()));
                        jSONObject.put("appVersion", DriverLicenseManagerKt.encodeStringValue("2.0"));
                        // The query lists the same four field paths as the body: deviceId,
                        // deviceModel, lastLoginAt and appVersion. The patch is limited to those
                        // fields, and fields such as passwordHash are left out of it.
                        String str2 = "driver_users/" + strReplace + "?updateMask.fieldPaths=deviceId&updateMask.fieldPaths=deviceModel&updateMask.fieldPaths=lastLoginAt&updateMask.fieldPaths=appVersion";
                        String string = new JSONObject().put("fields", jSONObject).toString();
                        DriverLicenseManagerKt.patchDocument(context, str2, string);
                        // The local save comes after patchDocument. If the patch throws, control
                        // jumps to the catch, and nothing is saved locally.
                        DriverLicenseManagerKt.saveUser((Context) this.receiver, strOptStringField3, strReplace, strOptStringField4, strOptStringField5, jOptLongField, strDeviceId);
                        return new ResultWrapper("¡Bienvenido de nuevo, " + strOptStringField3 + "!");
                    }
                    return new ResultWrapper(new Failure(new Exception("🚨 Seguridad: Este archivo APK fue modificado sin autorización.")));
                } catch (Exception e) {
                    String localizedMessage = e.getLocalizedMessage();
                    if (localizedMessage == null) {
                        localizedMessage = "Verifica tu internet";
                    }
                    return new ResultWrapper(new Failure(new Exception("Error al iniciar sesión: ".concat(localizedMessage))));
                }
            default:
                ResultUtils.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                LaunchState launchState = (LaunchState) this.primary;
                LaunchTarget launchTarget = (LaunchTarget) this.secondary;
                // Both LoginStep instances get the same state and target, with step codes 1 and 2.
                // The first launch's return value is discarded and the second's is returned.
                Coroutines.launch(coroutineScope, null, new LoginStep(launchState, launchTarget, null, 1), 1);
                return Coroutines.launch(coroutineScope, null, new LoginStep(launchState, launchTarget, null, 2), 1);
        }
    }

    public DriverLoginCoroutine(LaunchState launchState, LaunchTarget launchTarget, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.primary = launchState;
        this.secondary = launchTarget;
    }
}
