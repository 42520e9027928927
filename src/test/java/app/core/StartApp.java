/*
 * Runs MainActivity end to end under Robolectric: starts the local document server, installs
 * signed state, builds the activity, prints its screen text, fills in the registration form and
 * checks that a greeting appears.
 */
package app.core;

import static app.core.AppTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.stubs.DocumentApiServer;

import com.example.displayassistant.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start: MainActivity under Robolectric with the document-API stand-in; prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        DocumentApiServer server = startServer(RuntimeEnvironment.getApplication());
        installSigned(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View root = activity.findViewById(android.R.id.content);
        System.out.println("== Main screen, no session ==\n" + screen(root));
        click(root, "Crear Cuenta");
        // Values go to the EditText fields in on-screen order, so the form must show at most two
        // of them, or values[i++] throws ArrayIndexOutOfBoundsException.
        String[] values = {"8888-1234", "demo1234"};
        int i = 0;
        for (TextView t : texts(root)) {
            if (t instanceof EditText) {
                t.setText(values[i++]);
            }
        }
        // The same label is clicked twice: the first press is expected to reveal the fields filled
        // in above, and the second to submit them.
        click(root, "Crear Cuenta");
        System.out.println("== Main screen after registering 88881234 ==\n" + screen(root));
        // Registration counts as successful only if the greeting shows up on the refreshed screen.
        assertTrue(screen(root).contains("Hola, Conductor"));
        server.stop();
    }
}
