/*
 * Robolectric tests of the account and licence flows, run against a local DocumentApiServer stub
 * that keeps documents by path. Before each test setUp starts the server and calls installSigned,
 * and tearDown stops the server afterwards. Tests either drive MainActivity's views by hint and
 * label text or call DriverLicenseManager and DriverLicenseManagerKt directly, then check the
 * stored documents and the user saved on the device. Document fields use the typed JSON form with
 * stringValue, integerValue and booleanValue.
 */
package app.core;

import static app.core.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import app.stubs.DocumentApiServer;

import com.example.displayassistant.MainActivity;

import kotlin.Result.Failure;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * One day in milliseconds, 86,400,000, used to set and check expiry times.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Context context = RuntimeEnvironment.getApplication();
    private DocumentApiServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer(context);
        installSigned(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sets the first EditText whose hint equals the given text and fails the test if none matches,
     * so a changed hint shows up as "no field ...".
     */
    private static void type(View root, String hint, String value) {
        for (TextView t : texts(root)) {
            if (t instanceof EditText && hint.equals(String.valueOf(t.getHint()))) {
                t.setText(value);
                return;
            }
        }
        throw new AssertionError("no field " + hint);
    }

    /**
     * Runs the suspend login on a blocking coroutine and unwraps the ResultWrapper: a Kotlin
     * Failure becomes its exception message and any other value is returned unchanged, so callers
     * compare error and welcome texts as strings.
     */
    private Object login(String phone, String pin) throws Exception {
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new DriverLicenseManager(0).fetchDocumentSuspend(context, phone, pin, cont));
        Object value = ((ResultWrapper) result).value;
        return value instanceof Failure ? ((Failure) value).exception.getMessage() : value;
    }

    /**
     * Seeds a driver document with the SHA-256 hex of the pin as passwordHash, the given device id
     * and status active.
     */
    private void putDriver(String phone, String pin, String device) throws Exception {
        server.put("driver_users/" + phone, new JSONObject()
                .put("name", DriverLicenseManagerKt.encodeStringValue("Ana"))
                .put("passwordHash", DriverLicenseManagerKt.encodeStringValue(DriverLicenseManagerKt.sha256Hex(pin)))
                .put("deviceId", DriverLicenseManagerKt.encodeStringValue(device))
                .put("deviceModel", DriverLicenseManagerKt.encodeStringValue("Moto G"))
                .put("status", DriverLicenseManagerKt.encodeStringValue("active")));
    }

    @Test
    public void registerLogOutThenLogInFromTheMainScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View root = activity.findViewById(android.R.id.content);
        // The hyphenated 8888-7777 is later read back from driver_users/88887777, which shows the
        // dash is removed before saving.
        type(root, "Teléfono (8 dígitos)", "8888-7777");
        type(root, "Contraseña", "clave1");
        click(root, "Crear Cuenta");
        click(root, "Crear Cuenta");
        JSONObject doc = server.fields("driver_users/88887777");
        assertEquals(DriverLicenseManagerKt.sha256Hex("clave1"), doc.getJSONObject("passwordHash").getString("stringValue"));
        assertEquals(DriverLicenseManagerKt.deviceId(context), doc.getJSONObject("deviceId").getString("stringValue"));
        long expires = DriverLicenseManagerKt.readUser(context).expiresAt;
        // Expiry must lie within one day of now plus 15 days, which leaves room for the time spent
        // between saving and checking.
        assertTrue(Math.abs(expires - System.currentTimeMillis() - 15 * DAY) < DAY);
        // Both 14 and 15 are accepted, since the time left may fall just under 15 full days by the
        // time the label is drawn.
        assertTrue(screen(root).contains("ACTIVO (14 DÍAS)") || screen(root).contains("ACTIVO (15 DÍAS)"));

        click(root, "Salir");
        assertFalse(DriverLicenseManagerKt.readUser(context).isLogged);
        click(root, "Ya tengo cuenta");
        // Resetting lastLoginAt to 0 lets the last assertion prove that this login wrote a new,
        // positive timestamp.
        server.put("driver_users/88887777", new JSONObject().put("lastLoginAt", DriverLicenseManagerKt.encodeIntegerValue(0)));
        // The digits are typed without the dash here and reach the same document.
        type(root, "Teléfono (8 dígitos)", "88887777");
        type(root, "Contraseña", "clave1");
        click(root, "Iniciar Sesión");
        // No name was typed at registration, and the welcome text says Conductor.
        assertTrue(screen(root).contains("¡Bienvenido de nuevo, Conductor!"));
        assertTrue(DriverLicenseManagerKt.readUser(context).isLogged);
        assertTrue(server.fields("driver_users/88887777").getJSONObject("lastLoginAt").getLong("integerValue") > 0);
    }

    @Test
    public void loginRefusesBadInputUnknownAccountWrongPasswordAndAnotherPhone() throws Exception {
        // This account has an empty device id; the final login in this test succeeds with it.
        putDriver("22223333", "secreto", "");
        // This account is bound to a different device id, so logging in from this device must be
        // refused.
        putDriver("44445555", "secreto", "otro-celular");
        // Each case reaches a different refusal: bad phone format, blank password, unknown number,
        // wrong password and another device.
        assertEquals("Ingresa tu número de 8 dígitos.", login("1234", "x"));
        assertEquals("Ingresa tu contraseña.", login("22223333", " "));
        assertTrue(((String) login("99990000", "x")).startsWith("No existe ninguna cuenta con el número 99990000"));
        assertEquals("Contraseña incorrecta.", login("22223333", "mal"));
        assertTrue(((String) login("44445555", "secreto")).contains("vinculada a otro celular (Moto G)"));
        // None of the refused attempts leaves the user logged in on the device.
        assertFalse(DriverLicenseManagerKt.readUser(context).isLogged);
        assertEquals("¡Bienvenido de nuevo, Ana!", login("22223333", "secreto"));
    }

    @Test
    public void startUpRefreshShowsBlockedAccountAndForcedUpdate() throws Exception {
        // The stored device id matches this device, so the block and the forced update come only
        // from the status and config documents.
        putDriver("22223333", "secreto", DriverLicenseManagerKt.deviceId(context));
        DriverLicenseManagerKt.saveUser(context, "Ana", "22223333", "active", "Mensual", System.currentTimeMillis() + 9 * DAY, "");
        server.put("driver_users/22223333", new JSONObject().put("status", DriverLicenseManagerKt.encodeStringValue("blocked")));
        server.put("driver_app_config/global", new JSONObject()
                .put("forceUpdate", new JSONObject().put("booleanValue", true))
                .put("latestVersionCode", DriverLicenseManagerKt.encodeIntegerValue(3))
                .put("latestVersionName", DriverLicenseManagerKt.encodeStringValue("3.0")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View root = activity.findViewById(android.R.id.content);
        // The startup refresh has copied the remote blocked status into the local user.
        assertEquals("blocked", DriverLicenseManagerKt.readUser(context).status);
        String before = screen(root);
        // While forceUpdate is true the update screen is shown instead of the suspension notice.
        assertTrue(before, before.contains("ACTUALIZAR APP"));
        find(root, "⬇️ Descargar Nueva Versión Ahora");

        // With forceUpdate turned off and the activity relaunched, the suspension notice appears.
        server.put("driver_app_config/global", new JSONObject().put("forceUpdate", new JSONObject().put("booleanValue", false)));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        String after = screen(activity.findViewById(android.R.id.content));
        assertTrue(after, after.contains("CUENTA SUSPENDIDA"));
    }

    @Test
    public void licenceRulesInOrder() throws Exception {
        // No user has been saved yet in this test, so the label reads SIN SESIÓN.
        assertEquals("SIN SESIÓN", DriverLicenseManagerKt.checkLicense(context).statusLabel);
        // The extra second keeps the count at 3 days after the milliseconds that pass before
        // checkLicense runs.
        DriverLicenseManagerKt.saveUser(context, "Ana", "22223333", "active", "Semanal", System.currentTimeMillis() + 3 * DAY + 1000, "");
        LicenseStatus active = DriverLicenseManagerKt.checkLicense(context);
        assertTrue(active.allowed);
        assertEquals("ACTIVO (3 DÍAS)", active.statusLabel);

        // An expiry one day in the past gives free mode while the config left by setUp allows it.
        DriverLicenseManagerKt.saveUser(context, "Ana", "22223333", "active", "Semanal", System.currentTimeMillis() - DAY, "");
        assertEquals("MODO GRATIS ACTIVO", DriverLicenseManagerKt.checkLicense(context).statusLabel);
        // Turning free mode off and setting a weekly price, then applying the config, turns expiry
        // into a refusal whose message quotes the plan and price.
        server.put("driver_app_config/global", new JSONObject()
                .put("freeModeEnabled", new JSONObject().put("booleanValue", false))
                .put("priceWeekly", DriverLicenseManagerKt.encodeIntegerValue(2100)));
        DriverLicenseManagerKt.applyRemoteConfig(context);
        LicenseStatus expired = DriverLicenseManagerKt.checkLicense(context);
        assertFalse(expired.allowed);
        assertTrue(expired.message.contains("Semanal (₡2100)"));

        // Without signing info the tamper check overrides the saved licence, and login then fails
        // with a security message.
        installUnsigned();
        assertEquals("APK ALTERADO", DriverLicenseManagerKt.checkLicense(context).statusLabel);
        assertTrue(((String) login("22223333", "secreto")).startsWith("🚨 Seguridad"));
    }

    /**
     * Clears signingInfo on this package's PackageInfo in Robolectric's package-manager shadow, so
     * signature checks find no signatures.
     */
    private void installUnsigned() {
        org.robolectric.Shadows.shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).signingInfo = null;
    }
}
