package app.core;

import com.example.displayassistant.UberSimulationActivity;

import java.util.Locale;

/**
 * A sample ride-offer card for the service to read: service, fare, pickup and trip distances, and
 * destination, each its own TextView. FareParser reads the fare and sums the two distances.
 */
public final class UberSimulationContent implements TwoArgFunction {
    /** service, fare (colones), pickup min, pickup km, trip min, trip km, destination. */
    static final Object[][] OFFERS = {
            {"Viaje Económico", 2450, 4, "1,2", 14, "5,8", "Hacia: Barrio Escalante, San José"},
            {"Viaje Confort", 3875, 6, "2,4", 22, "9,1", "Hacia: Escazú Centro"},
            {"Viaje XL", 6120, 3, "0,8", 35, "17,5", "Hacia: Aeropuerto, Alajuela"},
    };

    public final UberSimulationActivity activity;
    public final int kind;
    public final MutableValue index = new MutableValue(0);

    public UberSimulationContent(UberSimulationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** "₡2.450": the thousands separated by dots. */
    static String fare(int colones) {
        return "₡" + String.format(Locale.ROOT, "%,d", colones).replace(',', '.');
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ComposeContext c = (ComposeContext) composerObject;
        int i = (Integer) index.getValue();
        Object[] offer = OFFERS[i];
        MainContent.text(c, "Simulador de Oferta (" + (i + 1) + "/" + OFFERS.length + ")", Palette.mutedColor, 13, false);
        MainContent.text(c, (String) offer[0], 0L, 20, true);
        MainContent.text(c, fare((Integer) offer[1]), Palette.grantedColor, 28, true);
        MainContent.text(c, "A " + offer[2] + " min (" + offer[3] + " km)", 0L, 15, false);
        MainContent.text(c, "Viaje de " + offer[4] + " min (" + offer[5] + " km)", 0L, 15, false);
        MainContent.text(c, (String) offer[6], Palette.mutedColor, 14, false);
        MainContent.button(c, 22, true, () -> index.setValue((i + 1) % OFFERS.length));
        MainContent.button(c, 23, false, activity::finish);
        return VoidResult.INSTANCE;
    }
}
