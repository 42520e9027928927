/*
 * Turns database cursor rows into transport requests, supplies shared singleton instances told
 * apart by an integer type, and holds top-level helpers for a local driver session, a cached
 * remote configuration and a license decision. Remote data flows from fetchJsonDocument through
 * the opt*Field unwrappers into cfg_* keys written by applyRemoteConfig, which readRemoteConfig
 * reads back with matching defaults. checkLicense then combines that config with readUser. All
 * state is shared through the "driver_license_prefs" file, so key names in writers and readers
 * must stay in step. The HTTP helpers block the calling thread; the suspend wrappers run their
 * tasks on Dispatchers.IO.
 */
package app.core

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.Settings
import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.*
import o.*
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.ArrayList

/**
 * The type value passed to the constructor changes behavior only in equivalent and toString; every
 * other override returns the same result for every instance.
 */
class DriverLicenseManager(val type: Int) : RowMapper, MutationPolicy, oh, DrawCacheParams, LayoutDirectionSource, TraceAction, EncoderConfigurator {
    /**
     * The input must be a Cursor or the cast throws ClassCastException. Each row gives column 1 as
     * the backend name, column 2 as an int priority code and column 3 as optional Base64 extras.
     * The cursor is left open after its last row, so closing it stays with the caller.
     */
    override fun apply(inObj: Any?) : Any? {
        val query = inObj as Cursor
        val requests = ArrayList<Any?>()
        while (query.moveToNext()) {
            // One row with a null name makes the whole call return null, and any requests already
            // collected are dropped.
            val name = query.getString(1) ?: run {
                gd.u("Null backendName")
                return null
            }
            val priority: Priority = PriorityMapping.valueOf(query.getInt(2))
            // Flag 0 is Base64.DEFAULT. A null column gives null bytes rather than an empty array.
            val bytes: ByteArray? = query.getString(3)?.let { Base64.decode(it, 0) }
            requests.add(TransportContext(name, bytes, priority))
        }
        return requests
    }
    override fun getDensity() : Density = UNIT_SCALE
    // Two packed NaN floats
    override fun getSize() : Long = 9205357640488583168L


    /**
     * Type 19 reports two values as unequal even for the same reference, so a === a is false. All
     * other types use reference identity.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = if (type == 19) false else a === b
    /**
     * Returns false for every pair of arguments, whatever the type.
     */
    override fun h(a: Any?, b: Any?): Boolean = false


    override fun getLayoutDirection() : LayoutDirection = LAYOUT_DIRECTION


/**
 * Only types 19 and 25 get a readable name; the rest fall back to Object's class-and-hash string.
 */
override fun toString() : String {
        val policyType = type
        if (policyType == 19) {
            return "NeverEqualPolicy"
        } else if (policyType == 25) {
            return "ReferentialEqualityPolicy"
        }
        return super.toString()
    }

override fun applyTo(traceWriter: TraceWriter) {
        traceWriter.clear()
    }

/**
 * Each of the six encoders is registered for exactly two classes, so twelve classes map onto six
 * encoders.
 */
override fun configure(config: EncoderConfig) {
        config.registerEncoder(of::class.java, ld.a)
        config.registerEncoder(ud::class.java, ld.a)
        config.registerEncoder(dn0::class.java, od.a)
        config.registerEncoder(be::class.java, od.a)
        config.registerEncoder(bl::class.java, md.a)
        config.registerEncoder(vd::class.java, md.a)
        config.registerEncoder(p3::class.java, kd.a)
        config.registerEncoder(sd::class.java, kd.a)
        config.registerEncoder(cn0::class.java, nd.a)
        config.registerEncoder(ae::class.java, nd.a)
        config.registerEncoder(fu0::class.java, pd.a)
        config.registerEncoder(de::class.java, pd.a)
    }

// =======================================================================
// REST callers, run on the IO dispatcher
// =======================================================================
@Suppress("UNCHECKED_CAST")
suspend fun fetchDocumentSuspend(context: Context, phone: String, pin: String): ResultWrapper =
    withContext(Dispatchers.IO, DriverLoginCoroutine(context, phone, pin, null) as suspend CoroutineScope.() -> ResultWrapper)

/**
 * PostDocumentTask receives pin before phone, the reverse of this function's parameter order, so
 * keep both orders in step when changing either signature.
 */
@Suppress("UNCHECKED_CAST")
suspend fun postDocumentSuspend(context: Context, phone: String, pin: String, device: String): ResultWrapper =
    withContext(Dispatchers.IO, PostDocumentTask(context, pin, phone, device, null) as suspend CoroutineScope.() -> ResultWrapper)

@Suppress("UNCHECKED_CAST")
suspend fun loadDefaultConfigSuspend(context: Context): ResultWrapper =
    withContext(Dispatchers.IO, LoadDefaultConfigTask(context, null, 0) as suspend CoroutineScope.() -> ResultWrapper)

/**
 * In each alignment pair the first value is horizontal bias and the second vertical: -1 means
 * start or top, 0 center, 1 end or bottom.
 */
companion object {

        val TOP_START = BiasAlignment(-1.0f, -1.0f)
        val TOP_CENTER = BiasAlignment(0.0f, -1.0f)
        val TOP_END = BiasAlignment(1.0f, -1.0f)
        val CENTER_START = BiasAlignment(-1.0f, 0.0f)
        val CENTER = BiasAlignment(0.0f, 0.0f)
        val CENTER_END = BiasAlignment(1.0f, 0.0f)
        val BOTTOM_START = BiasAlignment(-1.0f, 1.0f)
        val BOTTOM_CENTER = BiasAlignment(0.0f, 1.0f)
        val BOTTOM_END = BiasAlignment(1.0f, 1.0f)
        // These single-axis alignments take only one bias, on the same -1 to 1 scale.
        val LINE_START = VerticalAlignment(-1.0f)
        val LINE_CENTER = VerticalAlignment(0.0f)
        val AXIS_START = HorizontalAlignment(-1.0f)
        val AXIS_CENTER = HorizontalAlignment(0.0f)
        val AXIS_END = HorizontalAlignment(1.0f)

         val UNIT_SCALE = SimpleDensity(1.0f, 1.0f)
        val LAYOUT_DIRECTION = LayoutDirection.Ltr
        // All four edges are NaN, which marks the bounds as undefined rather than empty.
        val UNDEFINED_BOUNDS = Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        // Shared instances, named after the type value they carry
        val TYPE_1 = DriverLicenseManager(1)
        val SHARED_VARIANT = gd(1)
        val FIRST_KIND = k5(1)
        val SECOND_KIND = k5(2)
        val TYPE_4 = DriverLicenseManager(4)
        val TYPE_5 = DriverLicenseManager(5)
        val TYPE_6 = DriverLicenseManager(6)
        val TYPE_7 = DriverLicenseManager(7)
        val TYPE_8 = DriverLicenseManager(8)
        val TYPE_9 = DriverLicenseManager(9)
        val TYPE_11 = DriverLicenseManager(11)
        val TYPE_12 = DriverLicenseManager(12)
        val TYPE_13 = DriverLicenseManager(13)
        val TYPE_14 = DriverLicenseManager(14)
        val TYPE_15 = DriverLicenseManager(15)
        val TYPE_16 = DriverLicenseManager(16)
        val TYPE_17 = DriverLicenseManager(17)
        val TYPE_18 = DriverLicenseManager(18)
        // Named after the policy reported by toString for type 19, which makes equivalent always
        // false.
        val NEVER_EQUAL_POLICY = DriverLicenseManager(19)
        val TYPE_20 = DriverLicenseManager(20)
        val TYPE_21 = DriverLicenseManager(21)
        val TYPE_22 = DriverLicenseManager(22)
        val TYPE_23 = DriverLicenseManager(23)
        val TYPE_24 = DriverLicenseManager(24)
        // Type 25 makes equivalent compare by reference identity.
        val REFERENTIAL_EQUALITY_POLICY = DriverLicenseManager(25)
        val TYPE_26 = DriverLicenseManager(26)
        val TYPE_27 = DriverLicenseManager(27)
        val TYPE_28 = DriverLicenseManager(28)
        val TYPE_29 = DriverLicenseManager(29)
        // These JvmField fields alias instances declared above rather than creating new ones.
        @JvmField val rowAlignment = LINE_CENTER
        @JvmField val columnAlignment = AXIS_START
        @JvmField val defaultAlignment = TOP_START
        // A separate instance of type 2, not shared with any TYPE_ field.
        @JvmField val emptyMarker = DriverLicenseManager(2)
}
}

// =======================================================================
// Gestión de Sesion Local
// =======================================================================
fun readUser(context: Context): UserSession {
    // A blank or whitespace-only phone counts as logged out, and in that case every other stored
    // field is ignored.
    val sharedPref = context.getSharedPreferences("driver_license_prefs", Context.MODE_PRIVATE)
    val phone = sharedPref.getString("user_phone", "") ?: ""
    if (phone.isBlank()) {
        return UserSession(false, "", "", "active", "Gratis Beta", 0L, "")
    }
    return UserSession(
        isLogged = true,
        name = sharedPref.getString("user_name", "Conductor") ?: "Conductor",
        phone = phone,
        status = sharedPref.getString("user_status", "active") ?: "active",
        plan = sharedPref.getString("user_plan", "Gratis Beta") ?: "Gratis Beta",
        expiresAt = sharedPref.getLong("user_expires_at", 0L),
        device = sharedPref.getString("user_device_id", "") ?: ""
    )
}

/**
 * apply() updates the in-memory preferences at once and writes to disk later, so an immediate
 * readUser already sees the new values.
 */
fun saveUser(
    context: Context,
    name: String,
    phone: String,
    status: String,
    plan: String,
    expiresAt: Long,
    device: String
) {
    val sharedPref = context.getSharedPreferences("driver_license_prefs", Context.MODE_PRIVATE)
    sharedPref.edit()
        .putString("user_name", name)
        .putString("user_phone", phone)
        .putString("user_status", status)
        .putString("user_plan", plan)
        .putLong("user_expires_at", expiresAt)
        .putString("user_device_id", device)
        .apply()
}

/**
 * Only the six session keys are removed; cached cfg_* config and any Firestore URL override
 * remain.
 */
fun clearUser(context: Context) {
    val sharedPref = context.getSharedPreferences("driver_license_prefs", Context.MODE_PRIVATE)
    sharedPref.edit()
        .remove("user_phone")
        .remove("user_name")
        .remove("user_status")
        .remove("user_plan")
        .remove("user_expires_at")
        .remove("user_device_id")
        .apply()
}

// Fetch dynamic Remote Config from central Firestore endpoint
fun applyRemoteConfig(context: Context) {
    // If the fetch fails or the document has no "fields" object, the method returns before opening
    // an editor, so the previously cached config stays in place.
    val fields = fetchJsonDocument(context, "driver_app_config/global")?.optJSONObject("fields") ?: return
    val sharedPref = context.getSharedPreferences("driver_license_prefs", Context.MODE_PRIVATE)
    // Each missing or wrongly typed field falls back to its default. Announcement title and body
    // default to empty here, so readRemoteConfig's welcome text appears only until the first
    // successful apply.
    sharedPref.edit()
        .putBoolean("cfg_free_mode", optBooleanField(fields, "freeModeEnabled", true))
        .putInt("cfg_price_weekly", optLongField(fields, "priceWeekly", 1900L).toInt())
        .putInt("cfg_price_biweekly", optLongField(fields, "priceBiweekly", 2900L).toInt())
        .putInt("cfg_price_monthly", optLongField(fields, "priceMonthly", 4500L).toInt())
        .putString("cfg_sinpe_phone", optStringField(fields, "sinpePhone", "5555-0100"))
        .putString("cfg_sinpe_holder", optStringField(fields, "sinpeHolder", "Titular Demo"))
        .putString("cfg_wa_phone", optStringField(fields, "whatsappPhone", "50655550100"))
        .putBoolean("cfg_show_ann", optBooleanField(fields, "showAnnouncement", true))
        .putString("cfg_ann_title", optStringField(fields, "announcementTitle", ""))
        .putString("cfg_ann_body", optStringField(fields, "announcementBody", ""))
        .putString("cfg_ann_type", optStringField(fields, "announcementType", "info"))
        .putInt("cfg_ver_code", optLongField(fields, "latestVersionCode", 2L).toInt())
        .putString("cfg_ver_name", optStringField(fields, "latestVersionName", "2.0"))
        .putBoolean("cfg_force_update", optBooleanField(fields, "forceUpdate", false))
        .putString("cfg_apk_url", optStringField(fields, "apkDownloadUrl", "https://downloads.example/DisplayAssistant.apk"))
        .apply()
}

// Lee los ajustes remotos guardados localmente
fun readRemoteConfig(context: Context): AppConfig {
    // The defaults here must match those in applyRemoteConfig so the app behaves the same before
    // any config has been fetched.
    val sharedPref = context.getSharedPreferences("driver_license_prefs", Context.MODE_PRIVATE)
    return AppConfig(
        freeMode = sharedPref.getBoolean("cfg_free_mode", true),
        priceWeekly = sharedPref.getInt("cfg_price_weekly", 1900),
        priceBiweekly = sharedPref.getInt("cfg_price_biweekly", 2900),
        priceMonthly = sharedPref.getInt("cfg_price_monthly", 4500),
        sinpePhone = sharedPref.getString("cfg_sinpe_phone", "5555-0100") ?: "5555-0100",
        sinpeHolder = sharedPref.getString("cfg_sinpe_holder", "Titular Demo") ?: "Titular Demo",
        waPhone = sharedPref.getString("cfg_wa_phone", "50655550100") ?: "50655550100",
        showAnn = sharedPref.getBoolean("cfg_show_ann", true),
        annTitle = sharedPref.getString("cfg_ann_title", "🎉 ¡Bienvenido a la versión de lanzamiento!") ?: "",
        annBody = sharedPref.getString("cfg_ann_body", "Estamos en fase de prueba gratuita en Costa Rica.") ?: "",
        annType = sharedPref.getString("cfg_ann_type", "info") ?: "info",
        verCode = sharedPref.getInt("cfg_ver_code", 2),
        verName = sharedPref.getString("cfg_ver_name", "2.0") ?: "2.0",
        forceUpd = sharedPref.getBoolean("cfg_force_update", false),
        apkUrl = sharedPref.getString("cfg_apk_url", "https://downloads.example/DisplayAssistant.apk") ?: "https://downloads.example/DisplayAssistant.apk"
    )
}

// Valida los criterios de acceso localmente
fun checkLicense(context: Context): LicenseStatus {
    // 0. Verificador de integridad del APK
    if (!ApkIntegrity.isOriginal(context)) {
        // The integrity check runs before the session is read, so it blocks access even for a
        // logged-in user.
        return LicenseStatus(
            allowed = false,
            message = "🚨 Seguridad: Se detectó que este archivo APK fue alterado o re-empaquetado sin autorización. Instala únicamente la versión oficial.",
            statusLabel = "APK ALTERADO"
        )
    }

    // Order of checks decides which message the user sees: integrity, session, forced update,
    // block, paid expiry, free mode, then expired.
    val user = readUser(context)
    val conf = readRemoteConfig(context)

    // 1. Si no hay sesión iniciada
    if (!user.isLogged) {
        return LicenseStatus(false, "Inicia sesión o regístrate en la app para activar el copiloto.", "SIN SESIÓN")
    }

    // 2. Si la versión es obsoleta y se requiere actualización forzada
    if (conf.forceUpd && conf.verCode > 2) {
        return LicenseStatus(false, "Nueva actualización obligatoria (v${conf.verName}). Descárgala desde la app.", "ACTUALIZAR APP")
    }

    // 3. Si el administrador suspendió al conductor
    if (user.status == "blocked") {
        return LicenseStatus(false, "Tu cuenta se encuentra deshabilitada por el administrador. Escribe por WhatsApp.", "CUENTA SUSPENDIDA")
    }

    // 4. Verificar estado de la suscripción de pago
    val currentTime = System.currentTimeMillis()
    // The default expiresAt of 0 is never in the future, so users without a paid plan fall through
    // to the free-mode check.
    if (user.expiresAt > currentTime) {
        // Integer division floors, so 36 hours left gives 1 day and 30 minutes gives 0.
        val daysLeft = ((user.expiresAt - currentTime) / (1000L * 60 * 60 * 24)).toInt()
        // A running subscription is never shown with 0 days; the 30-minute case above displays 1.
        val safeDays = if (daysLeft < 1) 1 else daysLeft
        return LicenseStatus(true, "Suscripción activa (${user.plan}) · Quedan $safeDays días", "ACTIVO ($safeDays DÍAS)")
    }

    // 5. Modo Lanzamiento Gratuito Global
    if (conf.freeMode) {
        return LicenseStatus(true, "Cuenta activa en Modo Lanzamiento Gratis", "MODO GRATIS ACTIVO")
    }

    // 6. Licencia vencida o no comprada
    return LicenseStatus(false, "Tu suscripción ha vencido. Activa tu plan Semanal (₡${conf.priceWeekly}), Quincenal (₡${conf.priceBiweekly}) o Mensual (₡${conf.priceMonthly}) por SINPE Móvil.", "SUSCRIPCIÓN VENCIDA")
}

// =======================================================================
// Firestore REST helpers
// =======================================================================
fun buildFirestoreBaseUrl(context: Context): String {
    val sharedPref = context.getSharedPreferences("driver_license_prefs", Context.MODE_PRIVATE)
    // A non-blank stored override wins, with trailing slashes trimmed so the "/path" join below
    // does not double them.
    sharedPref.getString("firestore_base_url", null)?.takeIf { it.isNotBlank() }?.let { return it.trimEnd('/') }
    // A null or blank stored project id both resolve to the placeholder id.
    val customProjectId = sharedPref.getString("custom_firebase_project_id", "your-project-id")?.takeIf { it.isNotBlank() } ?: "your-project-id"
    return "https://firestore.googleapis.com/v1/projects/$customProjectId/databases/(default)/documents"
}

/**
 * Returns null for any non-200 status and for any exception, including network errors and a body
 * that is not valid JSON, so callers cannot tell these cases apart.
 */
fun fetchJsonDocument(context: Context, documentPath: String): JSONObject? {
    var connection: HttpURLConnection? = null
    return try {
        val urlStr = "${buildFirestoreBaseUrl(context)}/$documentPath"
        val url = URL(urlStr)
        connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 8000
        connection.readTimeout = 8000
        connection.setRequestProperty("Accept", "application/json")

        val code = connection.responseCode
        if (code == HttpURLConnection.HTTP_OK) {
            val reader = BufferedReader(InputStreamReader(connection.inputStream))
            val responseJson = reader.use { it.readText() }
            connection.disconnect()
            JSONObject(responseJson)
        } else {
            connection.disconnect()
            null
        }
    } catch (e: Exception) {
        connection?.disconnect()
        null
    }
}

/**
 * Sends the body as a POST with an X-HTTP-Method-Override of PATCH, since HttpURLConnection
 * rejects "PATCH" as a request method.
 */
fun patchDocument(context: Context, documentPath: String, jsonStr: String) {
    var connection: HttpURLConnection? = null
    try {
        val urlStr = "${buildFirestoreBaseUrl(context)}/$documentPath"
        val url = URL(urlStr)
        connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("X-HTTP-Method-Override", "PATCH")
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
        connection.setRequestProperty("Accept", "application/json")
        connection.connectTimeout = 8000
        connection.readTimeout = 8000
        connection.doOutput = true

        OutputStreamWriter(connection.outputStream, Charsets.UTF_8).use { writer ->
            writer.write(jsonStr)
            writer.flush()
        }
        // Reading responseCode makes the request complete; the code itself is discarded and any
        // exception is swallowed, so callers get no success signal.
        connection.responseCode
        connection.disconnect()
    } catch (e: Exception) {
        connection?.disconnect()
    }
}

// Encode helper functions
fun encodeStringValue(s: String): JSONObject = JSONObject().apply { put("stringValue", s) }
/**
 * The integer is sent as a JSON string, matching Firestore's REST encoding of int64 values;
 * optLongField reads it back from that string form.
 */
fun encodeIntegerValue(l: Long): JSONObject = JSONObject().apply { put("integerValue", l.toString()) }

/**
 * Formatting a Byte with %02x treats it as unsigned, so -1 becomes "ff" and the result is always
 * 64 lowercase hex characters.
 */
fun sha256Hex(input: String): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val hashBytes = digest.digest(input.toByteArray(Charsets.UTF_8))
    return hashBytes.joinToString("") { "%02x".format(it) }
}

/**
 * Expects a Firestore typed wrapper such as {"stringValue": "x"}; a missing field or a missing
 * stringValue both give the default.
 */
fun optStringField(header: JSONObject, field: String, default: String): String {
    val fieldObj = header.optJSONObject(field)
    return if (fieldObj != null) {
        fieldObj.optString("stringValue", default)
    } else default
}

/**
 * {"integerValue":"4500"} gives 4500 and {"doubleValue":19.9} gives 19, truncated toward zero. A
 * non-blank but unparsable integerValue returns the default without checking doubleValue.
 */
fun optLongField(header: JSONObject, field: String, default: Long): Long {
    val fieldObj = header.optJSONObject(field) ?: return default
    val strVal = fieldObj.optString("integerValue", "")
    if (strVal.isNotBlank()) {
        return strVal.toLongOrNull() ?: default
    }
    val doubleVal = fieldObj.optDouble("doubleValue", Double.NaN)
    if (!doubleVal.isNaN()) {
        return doubleVal.toLong()
    }
    return default
}

/**
 * The default is used when the field or its booleanValue key is absent, and also when the value
 * cannot be read as a boolean.
 */
fun optBooleanField(header: JSONObject, field: String, default: Boolean): Boolean {
    val fieldObj = header.optJSONObject(field) ?: return default
    if (fieldObj.has("booleanValue")) {
        return fieldObj.optBoolean("booleanValue", default)
    }
    return default
}

/**
 * Any exception from the settings lookup is treated like a missing id.
 */
fun deviceId(context: Context): String {
    val androidId = try {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (_: Exception) {
        null
    }
    // The fallback joins manufacturer and model, so devices of the same model without an
    // ANDROID_ID share one id.
    return if (androidId == null || androidId.isBlank()) "DEV_${Build.MANUFACTURER}_${Build.MODEL}" else androidId
}

/**
 * With manufacturer "samsung" and model "SM-G991B" the result is "Samsung SM-G991B". A model that
 * already starts with the manufacturer, ignoring case, is returned unchanged.
 */
fun deviceModelName(): String {
    val manufacturer = Build.MANUFACTURER ?: "Android"
    val cappedManufacturer = manufacturer.replaceFirstChar { it.uppercase() }
    val model = Build.MODEL ?: ""
    return if (model.startsWith(cappedManufacturer, ignoreCase = true)) {
        model
    } else {
        "$cappedManufacturer $model"
    }
}
