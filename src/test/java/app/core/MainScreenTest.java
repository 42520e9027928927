/*
 * Robolectric UI tests that build MainActivity, and the simulator it launches, and then read
 * visible texts and click buttons by text prefix using AppTestSupport. Each test first records a
 * signing certificate for the package. The tests cover the status shown with no session, the
 * licence reason when simulating, the plans dialog copying a phone number to the clipboard, and a
 * simulator offer that FareParser can read and that changes on request.
 */
package app.core;

import static app.core.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.displayassistant.MainActivity;
import com.example.displayassistant.UberSimulationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void installed() {
        // Without a recorded signing certificate the app reports the APK as altered instead of
        // showing the licence state. That is why every test records one first.
        installSigned(RuntimeEnvironment.getApplication());
    }

    private static View root(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void mainScreenShowsStatusCardLicenceLineAndButtons() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        String screen = screen(root(activity));
        System.out.println(screen);
        // With no account registered, the first visible text is the status card saying there is no
        // session.
        assertTrue(lines(root(activity)).get(0).contains("SIN SESIÓN"));
        assertTrue(screen.contains("PENDIENTE"));
        assertTrue(screen.contains("Iniciar Sesión"));
        assertTrue(screen.contains("▶  Probar Botón Flotante (Simulación Rápida)"));
    }

    @Test
    public void simulateWithoutSessionShowsTheLicenceReason() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Simulating with no licence shows the licence reason as a toast instead of opening an
        // overlay.
        click(root(activity), "▶  Probar Botón Flotante");
        assertEquals("Inicia sesión o regístrate en la app para activar el copiloto.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plansDialogShowsPricesAndCopiesTheSinpeNumber() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(root(activity), "💳 Planes / SINPE Móvil");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Dialog texts are read from the window's root view, so the whole dialog tree is searched.
        View body = dialog.findViewById(android.R.id.content).getRootView();
        assertTrue(screen(body).contains("1900"));
        click(body, "📋 Copiar Número SINPE");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("5555-0100", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(body, "Cerrar");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void simulatorShowsAReadableOfferAndChangesIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(root(main), "📲  Abrir Simulador");
        // Robolectric records the started intent instead of launching it, so the test builds the
        // simulator from that captured intent.
        Intent started = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        UberSimulationActivity sim = Robolectric.buildActivity(UberSimulationActivity.class, started).setup().get();
        // The simulator's texts go through the same parser as detected screens, and must give a
        // fare of 2450 and a total of 7 km.
        TripResult first = FareParser.findTripEstimate(lines(root(sim)));
        assertEquals(2450.0, first.fare, 0.0);
        assertEquals(7.0, first.totalKm, 1e-9);
        click(root(sim), "Cambiar Viaje");
        TripResult second = FareParser.findTripEstimate(lines(root(sim)));
        // Changing the trip must give a different fare.
        assertNotEquals(first.fare, second.fare, 0.0);
        click(root(sim), "Aceptar");
        // Accepting the offer closes the simulator.
        assertTrue(sim.isFinishing());
    }

    private static List<String> lines(View root) {
        List<String> out = new ArrayList<>();
        // Visible texts in tree order, the same order in which FareParser reads screen nodes.
        for (android.widget.TextView t : texts(root)) {
            out.add(t.getText().toString());
        }
        return out;
    }
}
