/*
 * Shows a floating card in the overlay container. With a trip result the card gives a verdict on
 * whether the fare per km meets the configured minimum; without one it shows a status message.
 * Each run removes the previous card, cancels its pending dismiss and hides mainView. It then
 * stores the new card and a new dismiss runnable in OverlayHolder and posts the dismiss on the
 * handler: after 7 s for trips, 3.5 s for status.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

public final class ResultOverlayRunnable implements Runnable {
    public final OverlayHolder overlay;
    public final TripResult result;
    public final PrefsHolder prefs;
    public final String message;

    public ResultOverlayRunnable(OverlayHolder overlay, TripResult result, PrefsHolder prefs, String message) {
        this.overlay = overlay;
        this.result = result;
        this.prefs = prefs;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FrameLayout frameLayout = this.overlay.container;
        Handler handler = this.overlay.handler;
        Context context = this.overlay.context;
        // With no container nothing is shown, removed or scheduled.
        if (frameLayout != null) {
            frameLayout.setVisibility(0);
            float density = context.getResources().getDisplayMetrics().density;
            DpScaler dpScaler = new DpScaler(density);
            LinearLayout previousView = this.overlay.resultView;
            // Only one card is kept on screen. The earlier card's dismiss timer is cancelled so it
            // cannot fire against the newly stored state.
            if (previousView != null) {
                frameLayout.removeView(previousView);
            }
            Runnable pendingDismiss = this.overlay.dismissRunnable;
            if (pendingDismiss != null) {
                handler.removeCallbacks(pendingDismiss);
            }
            TripResult tripResult = this.result;
            if (tripResult != null) {
                double totalKm = tripResult.totalKm;
                Double tripKm = tripResult.tripKm;
                // calc_total_distance defaults to true, so unless the user turned it off the rate
                // is computed over total distance.
                boolean useTotalDistance = ((SharedPreferences) this.prefs.preferences).getBoolean("calc_total_distance", true);
                // The verdict uses the unrounded rate while the headline shows a truncated one.
                // Example: a rate of 149.9 against a minimum of 150 is "NO CONVIENE" and shows
                // 149/km.
                boolean worthIt = tripResult.farePerKm(useTotalDistance) >= this.prefs.minFarePerKm();
                int perKm = (int) tripResult.farePerKm(useTotalDistance);
                int fare = (int) tripResult.fare;
                Locale locale = Locale.US;
                double shownKm;
                // Trip-only distance is shown only when total mode is off and tripKm is a positive
                // number; otherwise it falls back to totalKm.
                if (!useTotalDistance && tripKm != null && tripKm.doubleValue() > 0.0d) {
                    shownKm = tripKm;
                } else {
                    shownKm = totalKm;
                }
                String shownKmText = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(shownKm)}, 1));
                String string = ((SharedPreferences) this.prefs.preferences).getString("currency_symbol", "₡");
                // Guards against getString returning null by reapplying the default symbol.
                String currency = string == null ? "₡" : string;
                LinearLayout card = new LinearLayout(context);
                card.setOrientation(1);
                card.setGravity(1);
                // Padding is 16 dp left and right and 10 dp top and bottom, converted to pixels
                // with the screen density.
                card.setPadding((int) ((Number) dpScaler.dp(16)).intValue(), (int) ((Number) dpScaler.dp(10)).intValue(), (int) ((Number) dpScaler.dp(16)).intValue(), (int) ((Number) dpScaler.dp(10)).intValue());
                GradientDrawable background = new GradientDrawable();
                background.setShape(0);
                background.setCornerRadius((float) ((Number) dpScaler.dp(20)).intValue());
                // Fill and stroke colors switch together on the verdict.
                if (worthIt) {
                    background.setColor(Color.parseColor("#1B5E20"));
                    background.setStroke((int) ((Number) dpScaler.dp(2)).intValue(), Color.parseColor("#4CAF50"));
                } else {
                    background.setColor(Color.parseColor("#B71C1C"));
                    background.setStroke((int) ((Number) dpScaler.dp(2)).intValue(), Color.parseColor("#EF5350"));
                }
                card.setBackground(background);
                TextView headline = new TextView(context);
                StringBuilder sb = worthIt ? new StringBuilder("🟢 ¡SÍ CONVIENE!  ") : new StringBuilder("🔴 NO CONVIENE  ");
                sb.append(currency);
                sb.append(perKm);
                sb.append("/km");
                headline.setText(sb.toString());
                headline.setTextColor(-1);
                headline.setTextSize(15.0f);
                headline.setTypeface(Typeface.DEFAULT_BOLD);
                headline.setGravity(17);
                TextView details = new TextView(context);
                Double pickupKm = tripResult.pickupKm;
                String detailsText = "Total: " + currency + fare + " en " + shownKmText + " km";
                // When both pickup and trip distances are known, a two-line breakdown replaces the
                // summary. The breakdown always shows totalKm, whatever the distance setting.
                if (pickupKm != null && tripKm != null) {
                    detailsText = "Recogida: " + String.format(locale, "%.1f", Arrays.copyOf(new Object[]{pickupKm}, 1)) + " km | Viaje: " + String.format(locale, "%.1f", Arrays.copyOf(new Object[]{tripKm}, 1)) + " km\nTotal: " + String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(totalKm)}, 1)) + " km  •  " + currency + fare;
                }
                details.setText(detailsText);
                details.setTextColor(Color.parseColor("#E0E0E0"));
                details.setTextSize(12.0f);
                details.setGravity(17);
                card.addView(headline);
                card.addView(details);
                OverlayHolder overlayHolder = this.overlay;
                // Taps are handled by OverlayClickListener, which gets the card and container.
                card.setOnClickListener(new OverlayClickListener(overlayHolder, card, frameLayout));
                View mainView = overlayHolder.mainView;
                if (mainView != null) {
                    mainView.setVisibility(8);
                }
                frameLayout.addView(card);
                overlayHolder.resultView = card;
                overlayHolder.dismissRunnable = new OverlayDismissRunnable(card, frameLayout, overlayHolder, 0);
                // Trip cards dismiss themselves after 7000 ms unless a newer run cancels the timer
                // first.
                handler.postDelayed(overlayHolder.dismissRunnable, 7000L);
                return;
            }
            // Reached when there is no trip result: a smaller neutral card shows the given message
            // or a default "no trip detected" warning.
            LinearLayout statusCard = new LinearLayout(context);
            statusCard.setOrientation(1);
            statusCard.setGravity(17);
            statusCard.setPadding((int) ((Number) dpScaler.dp(14)).intValue(), (int) ((Number) dpScaler.dp(8)).intValue(), (int) ((Number) dpScaler.dp(14)).intValue(), (int) ((Number) dpScaler.dp(8)).intValue());
            GradientDrawable statusBackground = new GradientDrawable();
            statusBackground.setShape(0);
            statusBackground.setCornerRadius((float) ((Number) dpScaler.dp(16)).intValue());
            statusBackground.setColor(Color.parseColor("#374151"));
            statusBackground.setStroke((int) ((Number) dpScaler.dp(1)).intValue(), Color.parseColor("#9CA3AF"));
            statusCard.setBackground(statusBackground);
            TextView statusView = new TextView(context);
            String statusText = this.message;
            if (statusText == null) {
                statusText = "⚠️ No se detectó viaje en pantalla";
            }
            statusView.setText(statusText);
            statusView.setTextColor(-1);
            statusView.setTextSize(12.0f);
            statusView.setGravity(17);
            statusCard.addView(statusView);
            OverlayHolder overlayHolder2 = this.overlay;
            View statusMainView = overlayHolder2.mainView;
            if (statusMainView != null) {
                statusMainView.setVisibility(8);
            }
            frameLayout.addView(statusCard);
            overlayHolder2.resultView = statusCard;
            overlayHolder2.dismissRunnable = new OverlayDismissRunnable(statusCard, frameLayout, overlayHolder2, 1);
            // Status cards get a shorter 3500 ms timeout.
            handler.postDelayed(overlayHolder2.dismissRunnable, 3500L);
        }
    }
}
