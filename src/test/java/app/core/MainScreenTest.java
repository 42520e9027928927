package app.core;

import static app.core.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.example.displayassistant.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static View root(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void mainScreenShowsStatusCardLicenceLineAndButtons() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        String screen = screen(root(activity));
        System.out.println(screen);
        assertTrue(screen.contains("Estado de Kopiloto en Pantalla"));
        assertTrue(screen.contains("SIN SESIÓN"));
        assertTrue(screen.contains("Iniciar Sesión"));
        assertTrue(screen.contains("▶  Probar Botón Flotante (Simulación Rápida)"));
    }

    @Test
    public void simulateWithoutSessionShowsTheLicenceReason() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(root(activity), "▶  Probar Botón Flotante");
        assertEquals("Inicia sesión o regístrate en la app para activar el copiloto.", ShadowToast.getTextOfLatestToast());
    }
}
