/*
 * Runs sign-up as a coroutine body. invokeSuspend checks the input, makes sure no document exists
 * for the phone, writes the new document, reads it back and saves the session locally. Every
 * outcome is returned as a ResultWrapper with a Spanish message rather than thrown. create copies
 * the inputs so the body can start again with a new continuation.
 */
package app.core;

import android.content.Context;

import java.util.regex.Pattern;

import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/** Sign-up: creates driver_users/{phone} with a 15-day free plan, then stores the session. */
public final class PostDocumentTask extends SuspendLambda implements Function2 {
    /**
     * 15 × 24 × 60 × 60 × 1000 = 1,296,000,000 ms.
     */
    private static final long FREE_DAYS_MS = 15L * 24 * 60 * 60 * 1000;
    public final Context context;
    public final String pin;
    public final String phone;
    public final String device;

    public PostDocumentTask(Context context, String pin, String phone, String device, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.pin = pin;
        this.phone = phone;
        this.device = device;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostDocumentTask(this.context, this.pin, this.phone, this.device, continuation);
    }

    private static ResultWrapper fail(String message) {
        return new ResultWrapper(new Failure(new Exception(message)));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        try {
            // Checked first, so a failed check stops the task before any network request.
            if (!IntegrityChecker.isIntact(this.context)) {
                return fail("🚨 Seguridad: Este archivo APK fue modificado sin autorización.");
            }
            // Removes every non-digit, so "1234-5678" and "1234 5678" both become "12345678"; any
            // length other than 8 is refused.
            String number = Pattern.compile("\\D").matcher(this.phone).replaceAll("");
            if (number.length() != 8) {
                return fail("Ingresa tu número de 8 dígitos.");
            }
            if (StringUtils.isBlank(this.pin)) {
                return fail("Ingresa tu contraseña.");
            }
            String path = "driver_users/" + number;
            // A non-null fetch means an account already exists for this number; the check and the
            // later write are separate requests.
            if (DriverLicenseManagerKt.fetchJsonDocument(this.context, path) != null) {
                return fail("Ya existe una cuenta con el número " + number + ". Inicia sesión.");
            }
            long now = System.currentTimeMillis();
            long expiresAt = now + FREE_DAYS_MS;
            // Each value goes through an encode helper, the pin is stored only after passing
            // through sha256Hex, and the same now sets both lastLoginAt and createdAt.
            JSONObject fields = new JSONObject()
                    .put("name", DriverLicenseManagerKt.encodeStringValue("Conductor"))
                    .put("phone", DriverLicenseManagerKt.encodeStringValue(number))
                    .put("passwordHash", DriverLicenseManagerKt.encodeStringValue(DriverLicenseManagerKt.sha256Hex(this.pin)))
                    .put("status", DriverLicenseManagerKt.encodeStringValue("active"))
                    .put("plan", DriverLicenseManagerKt.encodeStringValue("Gratis Beta"))
                    .put("subscriptionExpiresAt", DriverLicenseManagerKt.encodeIntegerValue(expiresAt))
                    .put("deviceId", DriverLicenseManagerKt.encodeStringValue(this.device))
                    .put("deviceModel", DriverLicenseManagerKt.encodeStringValue(DriverLicenseManagerKt.deviceModelName()))
                    .put("lastLoginAt", DriverLicenseManagerKt.encodeIntegerValue(now))
                    .put("appVersion", DriverLicenseManagerKt.encodeStringValue("2.0"))
                    .put("createdAt", DriverLicenseManagerKt.encodeIntegerValue(now));
            DriverLicenseManagerKt.patchDocument(this.context, path, new JSONObject().put("fields", fields).toString());
            // Read it back: patchDocument does not report failures.
            if (DriverLicenseManagerKt.fetchJsonDocument(this.context, path) == null) {
                return fail("No se pudo crear la cuenta. Verifica tu internet.");
            }
            // The session is saved only after the read-back succeeds, with the same expiry that
            // was written to the document.
            DriverLicenseManagerKt.saveUser(this.context, "Conductor", number, "active", "Gratis Beta", expiresAt, this.device);
            return new ResultWrapper("¡Cuenta creada! Tienes 15 días gratis.");
        } catch (Exception e) {
            // Any exception, including network or JSON errors, becomes a failure result; a null
            // message falls back to asking the user to check the connection.
            String localizedMessage = e.getLocalizedMessage();
            return fail("Error al crear la cuenta: " + (localizedMessage == null ? "Verifica tu internet" : localizedMessage));
        }
    }
}
