/*
 * Handles a tap in three steps: licence check, debounce, then screen read. A denied licence goes
 * to the overlay and stops there. Otherwise taps are spaced by lastAlertTime on the service, and
 * the texts of the active window are handed to FareParser. A trip that is found goes to
 * alertContrast, and a miss goes to reportNoTripFound with the number of texts read.
 */
package app.core;

import android.os.SystemClock;

import com.example.displayassistant.service.ContrastAccessibilityService;

import java.util.ArrayList;

/** Runs on a tap on the floating ball: checks the licence, then reads the screen for a ride offer. */
public final class ServiceCallback implements Runnable {
    /** Taps closer together than this are ignored. */
    public static final long TAP_DEBOUNCE_MS = 1500L;

    public final int kind;
    public final ContrastAccessibilityService service;

    public ServiceCallback(int kind, ContrastAccessibilityService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        ContrastAccessibilityService svc = service;
        LicenseStatus license = DriverLicenseManagerKt.checkLicense(svc);
        // This returns before the debounce, so denied taps never update lastAlertTime.
        if (!license.allowed) {
            ContrastAccessibilityService.statusMessage = license.message;
            // With no overlay, the message is only kept in statusMessage.
            if (svc.overlayController != null) {
                svc.overlayController.handler.post(new ResultOverlayRunnable(svc.overlayController, null, svc.appSettings, license.message));
            }
            return;
        }
        // elapsedRealtime is monotonic, so changes to the wall clock cannot shorten or lengthen
        // the debounce window.
        long now = SystemClock.elapsedRealtime();
        // A value of 0 means no earlier tap. For example, with a last tap at 10000 ms a tap at
        // 11200 is dropped (1200 < 1500) and a tap at 11600 goes ahead.
        if (svc.lastAlertTime != 0L && now - svc.lastAlertTime < TAP_DEBOUNCE_MS) {
            return;
        }
        // The time is stored before parsing, so a tap that finds no trip still opens a new window.
        svc.lastAlertTime = now;
        ArrayList texts = new ArrayList();
        FareParser.collectNodeTexts(svc.getRootInActiveWindow(), texts);
        TripResult trip = FareParser.findTripEstimate(texts);
        if (trip != null) {
            svc.alertContrast(trip);
        } else {
            svc.reportNoTripFound(texts.size());
        }
    }
}
