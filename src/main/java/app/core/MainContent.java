/*
 * Composes the main screen from the remote config, the licence verdict and the stored session, and
 * rebuilds it whenever version changes. invoke renders its parts in a fixed order. On its first
 * run only, it also starts the start-up account task and adds a window-focus listener that
 * refreshes the status facts. Login and registration go to AccountTask and report back through
 * done, which sets message and bumps version. Each dialog composes its own content into a new
 * LinearLayout through ComposeHost. text and button are the shared helpers, and both use WIDE.
 */
package app.core;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.displayassistant.MainActivity;
import com.example.displayassistant.UberSimulationActivity;
import com.example.displayassistant.service.ContrastAccessibilityService;
import kotlin.Result.Failure;
import o.CardScope;
import o.go0;

/**
 * The main screen: licence, announcement, account, plans, the status card, the protection banner
 * and the test buttons. Screen state lives in the MutableValue fields; bumping version recomposes.
 */
public final class MainContent implements TwoArgFunction {
    /**
     * Opaque red ARGB colour for the status label when the licence does not allow use.
     */
    static final long RED = 0xFFC62828L;
    /** A little space above each view, then the full width. */
    static final UiModifier WIDE = Modifiers.paddingPartial(EmptyModifier.INSTANCE, 0f, 6f, 1).then(Sizes.fillWidth);

    public final MainActivity activity;
    public final int kind;
    /**
     * Integer counter whose value never matters; each bump adds 1 so that its readers recompose.
     */
    public final MutableValue version = new MutableValue(0);
    /**
     * True while the form is in registration mode; the toggle button flips it.
     */
    public final MutableValue registerMode = new MutableValue(false);
    /**
     * The last account result or progress text, shown under the greeting or the form.
     */
    public final MutableValue message = new MutableValue("");
    /**
     * The phone and PIN fields are bound to these values, which submit reads raw through value.
     */
    public final MutableValue phone = new MutableValue("");
    public final MutableValue pin = new MutableValue("");
    /**
     * Status-card facts: overlay permission, whether the service is running, and its status text,
     * all filled by readStatus.
     */
    public final MutableValue overlayState = new MutableValue(false);
    public final MutableValue serviceState = new MutableValue(false);
    public final MutableValue statusState = new MutableValue("");
    /**
     * Guards the one-time start-up work, so later recompositions skip it.
     */
    private boolean started;

    public MainContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ComposeContext c = (ComposeContext) composerObject;
        version.getValue(); // subscribes the screen: bump() recomposes it
        // Config and licence are read again on every composition, so a bump shows fresh values.
        AppConfig conf = DriverLicenseManagerKt.readRemoteConfig(activity);
        LicenseStatus s = DriverLicenseManagerKt.checkLicense(activity);
        text(c, s.statusLabel, s.allowed ? Palette.grantedColor : RED, 16, true);
        text(c, s.message, 0L, 13, false);

        // The announcement needs both the flag and a non-blank title; a body shown without its
        // title never appears.
        if (conf.showAnn && !conf.annTitle.trim().isEmpty()) {
            text(c, conf.annTitle, 0L, 15, true);
            text(c, conf.annBody, Palette.mutedColor, 13, false);
        }
        // The update button appears only with forced update on and a remote version code above 2,
        // and it opens apkUrl.
        if (conf.forceUpd && conf.verCode > 2) {
            button(c, 15, false, () -> open(new Intent(Intent.ACTION_VIEW, Uri.parse(conf.apkUrl))));
        }

        account(c, conf);
        button(c, 16, false, () -> plans(conf));
        button(c, 18, true, () -> whatsApp(conf.waPhone, "Hola, necesito soporte con la app."));
        statusCard(c);
        new LambdaBlock(1).invoke(null, c, 0);
        button(c, 7, false, activity::simulateDetection);
        button(c, 8, false, () -> activity.startActivity(new Intent(activity, UberSimulationActivity.class)));
        button(c, 6, true, () -> dialog("¿Cómo funciona?", d -> {
            text(d, "1. Activa el Servicio de Asistencia en Ajustes y permite el botón flotante.", 0L, 14, false);
            text(d, "2. Cuando te llegue una oferta de viaje, toca la pelota flotante.", 0L, 14, false);
            text(d, "3. La app lee la tarifa y los kilómetros (recogida + viaje) de la tarjeta.", 0L, 14, false);
            text(d, "4. Te muestra y te dice en voz alta si la tarifa por kilómetro supera tu mínimo.", 0L, 14, false);
        }));

        if (!started) {
            // Start-up only: refresh config and session, and re-read the status facts when the window regains focus.
            started = true;
            // Mode 2 with no credentials; the callback ignores the value and only bumps, so the
            // screen redraws with the refreshed session.
            AccountTask.start(activity, 2, null, null, value -> bump());
            // Added once only. Each time the window gains focus, for example on return from
            // Settings, status is re-read with notifying writes.
            activity.getWindow().getDecorView().getViewTreeObserver().addOnWindowFocusChangeListener(focus -> {
                if (focus) {
                    readStatus(true);
                }
            });
        }
        return VoidResult.INSTANCE;
    }

    private void account(ComposeContext c, AppConfig conf) {
        UserSession user = DriverLicenseManagerKt.readUser(activity);
        String last = (String) message.getValue();
        if (user.isLogged) {
            text(c, "Hola, " + user.name + " · " + user.plan, 0L, 15, true);
            text(c, last, Palette.mutedColor, 13, false);
            button(c, 17, true, () -> {
                // Logout clears the session and the last message, then bumps so that the form
                // appears.
                DriverLicenseManagerKt.clearUser(activity);
                message.setValue("");
                bump();
            });
            return;
        }
        TextFields.field(c, "Teléfono (8 dígitos)", phone, false);
        TextFields.field(c, "Contraseña", pin, true);
        text(c, last, Palette.primaryColor, 13, false);
        // The mode is captured at composition time, and the buttons below use this snapshot.
        boolean register = (Boolean) registerMode.getValue();
        button(c, register ? 13 : 14, false, () -> {
            message.setValue("Conectando…");
            // The AccountTask mode is 1 when registering and 0 otherwise; done receives the
            // result.
            AccountTask.start(activity, register ? 1 : 0, (String) phone.value, (String) pin.value, this::done);
        });
        button(c, register ? 5 : 13, true, () -> registerMode.setValue(!register));
        button(c, 12, true, () -> whatsApp(conf.waPhone, "Hola, cambié de celular o necesito soporte con mi cuenta."));
    }

    /** The result of a login or registration: its message, then the screen again. */
    private Object done(Object value) {
        // A Failure shows its exception message, or "null" if it has none; any other value shows
        // its string form.
        message.setValue(value instanceof Failure ? String.valueOf(((Failure) value).exception.getMessage()) : String.valueOf(value));
        return bump();
    }

    /**
     * Goes through setValue so that readers are notified; returns null so it can serve as a
     * callback result.
     */
    private Object bump() {
        version.setValue((Integer) version.value + 1);
        return null;
    }

    private void plans(AppConfig conf) {
        // The phone is read once, when the dialog opens, and goes into the receipt message.
        String session = DriverLicenseManagerKt.readUser(activity).phone;
        dialog("💳 Planes / SINPE Móvil", d -> {
            text(d, "Semanal ₡" + conf.priceWeekly, 0L, 15, false);
            text(d, "Quincenal ₡" + conf.priceBiweekly, 0L, 15, false);
            text(d, "Mensual ₡" + conf.priceMonthly, 0L, 15, false);
            text(d, "SINPE Móvil: " + conf.sinpePhone + " (" + conf.sinpeHolder + ")", 0L, 15, true);
            button(d, 11, false, () -> {
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("SINPE", conf.sinpePhone));
                toast("Número SINPE copiado");
            });
            button(d, 9, false, () -> whatsApp(conf.waPhone, "Hola, envío el comprobante de pago SINPE de mi cuenta " + session + "."));
        });
    }

    /** An AlertDialog whose view is composed by body, with "Cerrar" (LambdaBlock 10) at the end. */
    private void dialog(String title, java.util.function.Consumer<ComposeContext> body) {
        // Vertical container with 20 dp of padding on every side, converted by Units.px.
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = Units.px(activity, 20);
        layout.setPadding(pad, pad, pad, pad);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(layout).create();
        // The dialog is created before composing so that the close button can capture dismiss; the
        // body comes first and the close button last.
        ComposeHost.compose(activity, layout, (composer, changed) -> {
            body.accept((ComposeContext) composer);
            button((ComposeContext) composer, 10, true, dialog::dismiss);
            return VoidResult.INSTANCE;
        });
        dialog.show();
    }

    private void statusCard(ComposeContext c) {
        // This runs during composition, so the values are written raw rather than through
        // setValue.
        readStatus(false);
        if (!ContrastAccessibilityService.serviceRunning && Settings.canDrawOverlays(activity) && activity.overlayController == null) {
            // Without the service, simulateDetection falls back to this activity's own overlay.
            activity.overlayController = new OverlayHolder(activity, null);
            activity.overlayController.init();
        }
        // The card gets three actions, showing the ball, opening this package's overlay permission
        // page and opening accessibility settings, plus the three status values.
        go0 card = new go0(act(this::showBall), serviceState, overlayState,
                act(() -> open(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())))),
                act(() -> open(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))), statusState);
        card.invoke(new CardScope() {
        }, c, 0);
    }

    /** Overlay permission, service running, status text: raw writes while composing, notifying ones otherwise. */
    private void readStatus(boolean notify) {
        // The two arrays pair up by index, so a new fact must go into both at the same position.
        MutableValue[] states = {overlayState, serviceState, statusState};
        Object[] now = {Settings.canDrawOverlays(activity), ContrastAccessibilityService.serviceRunning, ContrastAccessibilityService.statusMessage};
        for (int i = 0; i < states.length; i++) {
            if (notify) {
                states[i].setValue(now[i]);
            } else {
                states[i].value = now[i];
            }
        }
    }

    private void showBall() {
        // The ball belongs to the running service's holder; if there is no service instance or no
        // holder, the user is asked to enable the service.
        ContrastAccessibilityService svc = ContrastAccessibilityService.instance;
        OverlayHolder holder = svc != null ? svc.overlayController : null;
        if (holder == null) {
            toast("Activa primero el Servicio de Asistencia en Ajustes.");
            return;
        }
        // Visibility changes are posted to the holder's handler, and each view is null-checked on
        // its own.
        holder.handler.post(() -> {
            if (holder.container != null) {
                holder.container.setVisibility(View.VISIBLE);
            }
            if (holder.mainView != null) {
                holder.mainView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void whatsApp(String phone, String text) {
        // Every non-digit is stripped from the phone and the text is URL-encoded; for example,
        // "+12 34-56" becomes 123456.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + phone.replaceAll("\\D", "") + "?text=" + Uri.encode(text))));
    }

    private void open(Intent intent) {
        // A missing handler app gives a toast instead of a crash; other exceptions still
        // propagate.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast("No hay una app para abrir esto.");
        }
    }

    private void toast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    static Action act(Runnable r) {
        return () -> {
            r.run();
            return null;
        };
    }

    /** A TextView (sp 0 = default size, color 0 = default); blank texts are skipped. */
    static void text(ComposeContext c, String s, long color, int sp, boolean bold) {
        // Null or whitespace-only strings compose nothing.
        if (s != null && !s.trim().isEmpty()) {
            // An sp of 0 passes a size of 0, and non-bold text passes no weight.
            TextRenderer.render(s, WIDE, color, sp > 0 ? Units.sp(sp) : 0L, bold ? FontWeightSpec.PRIMARY : null, 0L, null, 0L, 0, true, 0, 0,
                    null, c, 0, 0, 0);
        }
    }

    /** A full-width Button labelled by LambdaBlock(selector). */
    static Button button(ComposeContext c, int selector, boolean outlined, Runnable onClick) {
        // The key is 0x5C4E0000 plus the selector, so each label selector gets its own group key.
        return Buttons.button(c, act(onClick), WIDE, true, outlined, new ComposableContent(0x5C4E0000 + selector, true, new LambdaBlock(selector)));
    }
}
