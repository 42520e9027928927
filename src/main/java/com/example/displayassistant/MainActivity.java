/*
 * Hosts the main Compose screen and a sample detection: onCreate builds the settings and speech
 * helpers before setting content, onDestroy releases speech and dismisses any overlay, and
 * simulateDetection sends a fixed trip either to the connected accessibility service or to this
 * activity's own speech and overlay.
 */
package com.example.displayassistant;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.example.displayassistant.service.ContrastAccessibilityService;

import app.core.BaseActivity;
import app.core.ComposableContent;
import app.core.ComposeHost;
import app.core.DriverLicenseManagerKt;
import app.core.LicenseStatus;
import app.core.MainContent;
import app.core.OverlayDismissRunnable;
import app.core.OverlayHolder;
import app.core.PrefsHolder;
import app.core.ResultOverlayRunnable;
import app.core.SpeechHelper;
import app.core.ThemeSetup;
import app.core.TripResult;

public final class MainActivity extends BaseActivity {

    /**
     * These public helpers are null until assigned, so every use below checks for null first.
     */
    public PrefsHolder appSettings;
    public OverlayHolder overlayController;
    public SpeechHelper speechHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appSettings = new PrefsHolder(this);
        speechHelper = new SpeechHelper(this);
        ThemeSetup.apply(this);

        MainContent content = new MainContent(this, 1);
        ComposeHost.setContent(this, new ComposableContent(
                -597248683,
                true,
                content
        ));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (speechHelper != null) {
            // stop cuts off any utterance in progress before shutdown frees the engine; clearing
            // tts and ready afterwards leaves the helper marked unusable.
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
            // Dismissal is posted to the overlay's handler instead of running here, so it executes
            // on that handler's thread.
            overlayController.handler.post(new OverlayDismissRunnable(overlayController, 0));
        }
    }

    public final void simulateDetection() {
        // A refused license shows its message and ends the call with no alert of any kind.
        final LicenseStatus license = DriverLicenseManagerKt.checkLicense(this);
        if (!license.allowed) {
            Toast.makeText(this, license.message, Toast.LENGTH_LONG).show();
            return;
        }

        // Fixed sample trip; the service's status line would echo its fare 834.75 and distance
        // 2.1.
        TripResult trip = new TripResult(834.75, 2.1, 0.6, 1.5);
        // A connected service adds tone and vibration; without it only speech and the overlay run
        // from here.
        ContrastAccessibilityService svc = ContrastAccessibilityService.instance;
        if (svc != null) {
            svc.alertContrast(trip);
        } else {
            if (speechHelper != null) speechHelper.announce(trip, appSettings);
            if (overlayController != null) {
                overlayController.handler.post(new ResultOverlayRunnable(overlayController, trip, appSettings, null));
            }
        }
    }
}
