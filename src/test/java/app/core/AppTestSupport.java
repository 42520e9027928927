package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.stubs.DocumentApiServer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;

/** Shared set-up for the Robolectric tests: the document-API stand-in, the installed package, view lookups. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Starts the stand-in on a free loopback port and points the app's base-URL preference at it. */
    public static DocumentApiServer startServer(Context context) throws Exception {
        DocumentApiServer server = new DocumentApiServer(0);
        context.getSharedPreferences("driver_license_prefs", Context.MODE_PRIVATE).edit()
                .putString("firestore_base_url", server.baseUrl()).commit();
        return server;
    }

    /** Records the installed package with one signing certificate, as the platform does for an installed APK. */
    public static void installSigned(Context context) {
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(signingInfo).setSignatures(new Signature[]{new Signature("3082010a0282010100c1")});
        info.signingInfo = signingInfo;
    }

    /** Runs the main looper until the background REST calls have come back. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    public static List<TextView> texts(View root) {
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static String screen(View root) {
        StringBuilder sb = new StringBuilder();
        for (TextView t : texts(root)) {
            sb.append(t.getText()).append('\n');
        }
        return sb.toString();
    }

    /** The first visible TextView (a Button is one) whose text starts with the given text. */
    public static TextView find(View root, String start) {
        for (TextView t : texts(root)) {
            if (t.getText().toString().startsWith(start)) {
                return t;
            }
        }
        throw new AssertionError("no view starting with '" + start + "' in:\n" + screen(root));
    }

    public static void click(View root, String start) throws InterruptedException {
        find(root, start).performClick();
        settle();
    }
}
