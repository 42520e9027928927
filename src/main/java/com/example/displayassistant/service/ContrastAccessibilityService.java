/*
 * Runs as an accessibility service that alerts the driver to detected trips. onServiceConnected
 * configures the service, publishes itself through the static instance so the activity can reach
 * it, builds settings, speech and overlay helpers, then starts a background coroutine and a
 * main-thread task. alertContrast and reportNoTripFound show results and update the shared status
 * text, and onDestroy clears the static fields and releases speech and the overlay.
 */
package com.example.displayassistant.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.speech.tts.TextToSpeech;
import android.view.accessibility.AccessibilityEvent;

import app.core.Coroutines;
import app.core.OverlayDismissRunnable;
import app.core.OverlayHolder;
import app.core.PrefsHolder;
import app.core.ResultOverlayRunnable;
import app.core.ServiceCallback;
import app.core.ServiceCoroutine;
import app.core.SpeechHelper;
import app.core.TaskRunnable;
import app.core.TripResult;
import app.core.VibrationFactory;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ContrastAccessibilityService extends AccessibilityService {
    /**
     * Static state shared with the rest of the app: instance is set in onServiceConnected and
     * cleared in onDestroy, serviceRunning follows the same two points, and statusMessage holds
     * the latest status text.
     */
    public static ContrastAccessibilityService instance;
    public static boolean serviceRunning;
    public static String statusMessage = "Pelota flotante lista. Esperando tu toque...";

    public long lastAlertTime;
    public PrefsHolder appSettings;
    public OverlayHolder overlayController;
    public SpeechHelper speechHelper;

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        // With no service info the configuration is skipped, but the helpers and background work
        // below still start.
        AccessibilityServiceInfo info = getServiceInfo();
        if (info != null) {
            info.eventTypes = 4196384;
            info.feedbackType = 17;
            info.flags |= 82;
            info.notificationTimeout = 50L;
            setServiceInfo(info);
        }
        serviceRunning = true;
        instance = this;
        appSettings = new PrefsHolder(this);
        speechHelper = new SpeechHelper(this);
        // init() runs right after construction, before the background coroutine and the
        // main-thread task are started.
        overlayController = new OverlayHolder(this, new ServiceCallback(3, this));
        overlayController.init();

        // Background work runs on the IO dispatcher in its own new scope, apart from the task
        // posted to the main looper next.
        Coroutines.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                null,
                new ServiceCoroutine(this, null, 0),
                3
        );

        new Handler(Looper.getMainLooper()).post(new TaskRunnable(5, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing instance makes MainActivity.simulateDetection fall back to its own speech and
        // overlay.
        serviceRunning = false;
        instance = null;
        if (speechHelper != null) {
            TextToSpeech tts = speechHelper.tts;
            if (tts != null) {
                tts.stop();
            }
            TextToSpeech ttsToShutdown = speechHelper.tts;
            if (ttsToShutdown != null) {
                ttsToShutdown.shutdown();
            }
            speechHelper.tts = null;
            speechHelper.ready = false;
        }
        if (overlayController != null) {
            overlayController.handler.post(new OverlayDismissRunnable(overlayController, 0));
        }
    }

    public final void alertContrast(TripResult trip) {
        try {
            // Plays on stream 5 at volume 100 for 250 ms; the generator goes to a task posted 400
            // ms later, after the tone has ended. Any failure here or in vibration is swallowed so
            // the overlay and speech still run.
            ToneGenerator tg = new ToneGenerator(5, 100);
            tg.startTone(28, 250);
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(6, tg), 400L);
        } catch (Exception ignored) {
        }

        try {
            Vibrator vibrator = getVibrator();
            // Pattern in ms is wait 0, vibrate 150, pause 80, vibrate 200; API 26 and later use a
            // waveform effect, older versions the raw array with -1 meaning no repeat.
            if (Build.VERSION.SDK_INT >= 26) {
                if (vibrator != null) {
                    vibrator.vibrate(VibrationFactory.createWaveform(new long[]{0, 150, 80, 200}));
                }
            } else if (vibrator != null) {
                vibrator.vibrate(new long[]{0, 150, 80, 200}, -1);
            }
        } catch (Exception ignored) {
        }

        // Overlay and speech run only when their helper exists, which is after onServiceConnected.
        if (overlayController != null) {
            overlayController.handler.post(new ResultOverlayRunnable(overlayController, trip, appSettings, null));
        }
        if (speechHelper != null) {
            speechHelper.announce(trip, appSettings);
        }

        // For example, fare 834.75 and totalKm 2.1 give "Detectado: CRC 834.75 en 2.1 km".
        statusMessage = "Detectado: CRC " + trip.fare + " en " + trip.totalKm + " km";
    }

    public final void reportNoTripFound(int count) {
        if (overlayController != null) {
            // A null trip makes the overlay show the warning text instead of a result; count only
            // feeds the status line, so 12 gives "Sin viaje detectado (12 elementos leídos)".
            overlayController.handler.post(new ResultOverlayRunnable(overlayController, null, appSettings, "⚠️ No veo tarjeta de viaje de Uber"));
        }
        statusMessage = "Sin viaje detectado (" + count + " elementos leídos)";
    }

    public final Vibrator getVibrator() {
        // API 31 and later take the default vibrator from VibratorManager, older versions the
        // vibrator service directly; null is returned when neither is available.
        if (Build.VERSION.SDK_INT >= 31) {
            Object service = getSystemService("vibrator_manager");
            VibratorManager vm = service instanceof VibratorManager ? (VibratorManager) service : null;
            if (vm != null) {
                return vm.getDefaultVibrator();
            }
        } else {
            Object service = getSystemService("vibrator");
            if (service instanceof Vibrator) {
                return (Vibrator) service;
            }
        }
        return null;
    }
}
