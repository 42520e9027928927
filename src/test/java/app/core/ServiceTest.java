/*
 * Robolectric tests of the accessibility service's floating ball and result card. register obtains
 * a licence from the local document API server. connect starts the service with ready
 * text-to-speech and a fake window of text nodes. tapBall triggers detection and returns the
 * card's text, and idle moves the looper clock so card timers can fire. The tests check the
 * verdict, per-km rate, speech, status message, preference changes, card lifetimes, the unlicensed
 * path and the activity's own overlay.
 */
package app.core;

import static app.core.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import app.stubs.DocumentApiServer;

import com.example.displayassistant.MainActivity;
import com.example.displayassistant.service.ContrastAccessibilityService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    private ContrastAccessibilityService service;
    private OverlayHolder overlay;

    private static void register() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installSigned(app);
        // startServer points the app's base-URL preference at the local server before the account
        // request is sent.
        DocumentApiServer server = startServer(app);
        AccountTask.start(app, 1, "88887777", "1234", v -> null);
        // settle waits for the background REST call to return before the server stops.
        settle();
        server.stop();
    }

    private void connect(String... texts) {
        service = Robolectric.setupService(ContrastAccessibilityService.class);
        service.onServiceConnected();
        // The init listener is called with SUCCESS by hand so the service treats speech as ready
        // and its spoken text can be read back.
        shadowOf(service.speechHelper.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        for (String t : texts) {
            AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
            node.setText(t);
            shadowOf(root).addChild(node);
        }
        // The service reads the child nodes of this root as the current screen's texts.
        shadowOf(service).setRootInActiveWindow(root);
        overlay = service.overlayController;
        ShadowLooper.idleMainLooper();
    }

    private String tapBall() {
        overlay.mainView.performClick();
        ShadowLooper.idleMainLooper();
        return overlay.resultView == null ? "" : screen(overlay.resultView);
    }

    private void idle(long ms) {
        // Advancing the looper's clock runs delayed callbacks that are due, such as the timers
        // that remove a card.
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private String spoken() {
        return shadowOf(service.speechHelper.tts).getLastSpokenText();
    }

    private void pref(String key, Object value) {
        android.content.SharedPreferences.Editor e = service.getSharedPreferences(PrefsHolder.PREFS_NAME, Context.MODE_PRIVATE).edit();
        (value instanceof Boolean ? e.putBoolean(key, (Boolean) value) : e.putString(key, (String) value)).commit();
    }

    @Test
    public void offerGivesGreenCardSpeechStatusAndPrefsDecideTheVerdict() throws Exception {
        register();
        connect("₡2.450", "Recogida 2.5 km", "Viaje 3.26 km");
        // 2450 ₡ over 5.8 km (pickup 2.5 plus trip 3.26, rounded) is about 422.4, shown as ₡422/km
        // and passing the default threshold.
        assertTrue(tapBall().startsWith("🟢 ¡SÍ CONVIENE!  ₡422/km"));
        assertEquals("Detectado: CRC 2450.0 en 5.8 km", ContrastAccessibilityService.statusMessage);
        assertEquals("Sí conviene. 422 colones por kilómetro.", spoken());

        pref(PrefsHolder.KEY_MIN_FARE_PER_KM, "500");
        idle(2000);
        // A minimum of 500 per km is above 422, so the same offer now gives a red card and a
        // negative spoken verdict.
        assertTrue(tapBall().startsWith("🔴 NO CONVIENE  ₡422/km"));
        assertEquals("No conviene. 422 colones por kilómetro.", spoken());
        // The new card replaces the previous one, so the container holds the ball and one card.
        assertEquals(2, overlay.container.getChildCount());

        pref("calc_total_distance", false);
        idle(2000);
        String card = tapBall();
        // With total distance switched off, the rate uses the trip distance alone: 2450 / 3.26 ≈
        // 751.5, shown as 751. The card still lists the trip (3.3) and the total (5.8).
        assertTrue(card, card.startsWith("🟢 ¡SÍ CONVIENE!  ₡751/km"));
        assertTrue(card, card.contains("Viaje: 3.3 km\nTotal: 5.8 km"));
    }

    @Test
    public void noOfferGivesGreyCardWithCountThatGoesAfterThreeAndAHalfSeconds() throws Exception {
        register();
        connect("Inicio", "Buscando viajes");
        assertEquals("⚠️ No veo tarjeta de viaje de Uber\n", tapBall());
        // With no offer found, the status counts the nodes that were read, here two.
        assertEquals("Sin viaje detectado (2 elementos leídos)", ContrastAccessibilityService.statusMessage);
        // While a card is showing, the ball is hidden.
        assertEquals(View.GONE, overlay.mainView.getVisibility());
        idle(3499);
        assertNotNull(overlay.resultView);
        // The no-offer card lasts exactly 3500 ms, after which the ball returns and nothing has
        // been spoken.
        idle(1);
        assertNull(overlay.resultView);
        assertEquals(View.VISIBLE, overlay.mainView.getVisibility());
        assertNull(spoken());
    }

    @Test
    public void tapOnCardDismissesItAndFareCardTimerIsSevenSeconds() throws Exception {
        register();
        connect("₡2.450", "Viaje 3 km");
        tapBall();
        // Tapping the card removes it at once and brings back the ball, which is then the
        // container's only child.
        overlay.resultView.performClick();
        assertNull(overlay.resultView);
        assertEquals(1, overlay.container.getChildCount());
        assertEquals(View.VISIBLE, overlay.mainView.getVisibility());
        idle(2000);
        tapBall();
        idle(6999);
        assertNotNull(overlay.resultView);
        // A fare card lasts exactly 7000 ms.
        idle(1);
        assertNull(overlay.resultView);
        assertEquals(View.VISIBLE, overlay.mainView.getVisibility());
    }

    @Test
    public void withoutLicenceTheGreyCardShowsTheReasonAndNoAlert() {
        connect("₡2.450", "Viaje 3 km");
        // Without a recorded signature, the card shows the altered-APK alert.
        assertTrue(tapBall().startsWith("🚨 Seguridad: Se detectó que este archivo APK fue alterado"));
        installSigned(service);
        // Once signed but still unregistered, the card shows only the licence reason, and nothing
        // is spoken.
        assertEquals("Inicia sesión o regístrate en la app para activar el copiloto.\n", tapBall());
        assertEquals("Inicia sesión o regístrate en la app para activar el copiloto.", ContrastAccessibilityService.statusMessage);
        assertNull(spoken());
    }

    @Test
    public void withoutTheServiceTheActivityOverlayHasNoBallAndShowsTheSimulatedCard() throws Exception {
        register();
        // Clearing the service's static instance and running flag makes MainActivity draw its own
        // overlay, which has no ball.
        ContrastAccessibilityService.instance = null;
        ContrastAccessibilityService.serviceRunning = false;
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        overlay = activity.overlayController;
        assertNull(overlay.mainView);
        activity.simulateDetection();
        ShadowLooper.idleMainLooper();
        // The simulated detection is judged with the registered licence and gives a green card,
        // which is the container's only child.
        assertTrue(screen(overlay.resultView).startsWith("🟢 ¡SÍ CONVIENE!"));
        assertEquals(1, overlay.container.getChildCount());
    }
}
