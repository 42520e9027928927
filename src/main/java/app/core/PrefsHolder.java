package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in one SharedPreferences file. */
public final class PrefsHolder {
    public static final String PREFS_NAME = "display_assistant_prefs";
    public static final String KEY_MIN_FARE_PER_KM = "min_fare_per_km";
    /** Colones per km at or above which a trip is worth taking, until the driver sets another value. */
    public static final float DEFAULT_MIN_FARE_PER_KM = 250.0f;

    public final Object preferences;

    public PrefsHolder(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Reads the minimum fare per km, stored as a float or as a text; a missing or bad value gives the default. */
    public final double minFarePerKm() {
        SharedPreferences prefs = (SharedPreferences) preferences;
        Object stored = prefs.getAll().get(KEY_MIN_FARE_PER_KM);
        if (stored instanceof Number) {
            return ((Number) stored).doubleValue();
        }
        Double parsed = stored instanceof String ? StringExtensions.toDoubleOrNull(((String) stored).trim()) : null;
        return parsed != null ? parsed.doubleValue() : DEFAULT_MIN_FARE_PER_KM;
    }
}
