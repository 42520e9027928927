package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/** Speaks the verdict on a detected trip in Spanish once the TTS engine is ready. */
public final class SpeechHelper implements TextToSpeech.OnInitListener {
    public TextToSpeech tts;
    public boolean ready;

    public SpeechHelper(Context context) {
        this.tts = new TextToSpeech(context, this);
    }

    @Override
    public final void onInit(int status) {
        TextToSpeech engine = tts;
        if (status != TextToSpeech.SUCCESS || engine == null) {
            return;
        }
        // Costa Rican Spanish when installed, else any Spanish.
        if (engine.setLanguage(new Locale("es", "CR")) < TextToSpeech.LANG_AVAILABLE) {
            engine.setLanguage(new Locale("es"));
        }
        ready = true;
    }

    public final void announce(TripResult trip, PrefsHolder prefs) {
        TextToSpeech engine = tts;
        if (ready && engine != null && trip != null && prefs != null) {
            engine.speak(verdictText(trip, prefs), TextToSpeech.QUEUE_FLUSH, null, "trip_verdict");
        }
    }

    /** The spoken verdict; same rule and truncation as the fare card (ResultOverlayRunnable). */
    public static String verdictText(TripResult trip, PrefsHolder prefs) {
        boolean useTotal = ((SharedPreferences) prefs.preferences).getBoolean("calc_total_distance", true);
        double perKm = trip.farePerKm(useTotal);
        String verdict = perKm >= prefs.minFarePerKm() ? "Sí conviene. " : "No conviene. ";
        return verdict + (int) perKm + " colones por kilómetro.";
    }
}
