package o;

/**
 * Status card body. The three at0 states are read on every pass, and the p80 values go to the
 * buttons unchanged.
 */
public final class go0 implements g90 {

    public final p80 activateButtonIcon;
    public final p80 connectButtonIcon;
    public final at0 locationState;
    public final p80 mapLocation;
    public final at0 overlayEnabledState;
    public final at0 accessibilityEnabledState;

    /**
     * Argument order differs from field order: the first p80 becomes mapLocation, the second
     * activateButtonIcon and the third connectButtonIcon.
     */
    public go0(p80 action, at0 state, at0 state2, p80 action2, p80 action3, at0 state3) {
        this.mapLocation = action;
        this.overlayEnabledState = state;
        this.accessibilityEnabledState = state2;
        this.activateButtonIcon = action2;
        this.connectButtonIcon = action3;
        this.locationState = state3;
    }

    @Override
    public final Object c(Object scope, Object composerObject, Object changedObject) {
        im boxScope = (im) scope;
        wo composer = (wo) composerObject;
        int intValue = (Integer) changedObject;
        // Throws NullPointerException on a null scope; the scope is not used otherwise.
        boxScope.getClass();
        // O gets the low bit of the changed mask and whether bits 0x11 differ from 16. When it
        // returns false, only R runs and nothing is emitted.
        if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
            // Outer column holding the whole status card
            xq0 paddedModifier = ju1.R(uq0.a, 16);
            uc columnArrangement = xc.g(12);
            rf startAlignment = w2.q;
            hm outerPolicy = fm.a(columnArrangement, startAlignment, composer, 6);
            int outerKey = Long.hashCode(composer.T);
            androidx.compose.runtime.internal.a outerLocals = composer.l();
            xq0 outerModifier = xp0.D(composer, paddedModifier);
            no.b.getClass();
            kp nodeFactory = mo.b;
            // Every node below repeats this sequence: Z, then k or j0 depending on S, then policy,
            // locals, key and modifier in this order. Each node is closed by a matching p(true).
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            x9 setPolicy = mo.e;
            zf0.J(outerPolicy, composer, setPolicy);
            x9 setLocals = mo.d;
            zf0.J(outerLocals, composer, setLocals);
            Integer boxedKey = outerKey;
            x9 setKey = mo.f;
            zf0.x(composer, boxedKey, setKey);
            b4 applyKey = mo.g;
            zf0.E(composer, applyKey);
            x9 setModifier = mo.c;
            zf0.J(outerModifier, composer, setModifier);

            // Header row: title and overall status
            k30 fillWidth = xg1.a;
            sc rowArrangement = xc.e;
            sf verticalAlignment = w2.p;
            r91 headerPolicy = q91.a(rowArrangement, verticalAlignment, composer, 54);
            int headerKey = Long.hashCode(composer.T);
            androidx.compose.runtime.internal.a headerLocals = composer.l();
            xq0 headerModifier = xp0.D(composer, fillWidth);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            zf0.J(headerPolicy, composer, setPolicy);
            zf0.J(headerLocals, composer, setLocals);
            zj1.u(headerKey, composer, setKey, composer, applyKey);
            zf0.J(headerModifier, composer, setModifier);
            long titleSize = ng0.n(16);
            v60 boldWeight = v60.j;
            long textColor = mr1.g;
            pq1.b("Estado de Kopiloto en Pantalla", null, textColor, titleSize, boldWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597830, 0, 262058);
            kk1 overlayEnabled = this.overlayEnabledState;
            // Each state value must be a non-null Boolean, since a null throws on unboxing.
            boolean overlayValue = (Boolean) overlayEnabled.getValue();
            kk1 accessibilityEnabled = this.accessibilityEnabledState;
            // ACTIVO shows only when both states are true. If either is false, PENDIENTE shows in
            // a fixed color.
            pq1.b(overlayValue && ((Boolean) accessibilityEnabled.getValue()).booleanValue() ? "\ud83d\udfe2 ACTIVO"
                    : "\u26a0\ufe0f PENDIENTE", null,
                    ((Boolean) overlayEnabled.getValue()).booleanValue()
                            && ((Boolean) accessibilityEnabled.getValue()).booleanValue() ? mr1.d
                            : zg0.l(4293284096L),
                    0L, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            // Closes the header row; the outer column stays open until the last p(true).
            composer.p(true);

            // First requirement row
            r91 firstRowPolicy = q91.a(rowArrangement, verticalAlignment, composer, 54);
            int firstRowKey = Long.hashCode(composer.T);
            androidx.compose.runtime.internal.a firstRowLocals = composer.l();
            xq0 firstRowModifier = xp0.D(composer, fillWidth);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            zf0.J(firstRowPolicy, composer, setPolicy);
            zf0.J(firstRowLocals, composer, setLocals);
            zj1.u(firstRowKey, composer, setKey, composer, applyKey);
            zf0.J(firstRowModifier, composer, setModifier);
            xq0 firstWeight = s91.a();
            vc topArrangement = xc.c;
            hm firstColumnPolicy = fm.a(topArrangement, startAlignment, composer, 0);
            int firstColumnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.internal.a firstColumnLocals = composer.l();
            xq0 firstColumnModifier = xp0.D(composer, firstWeight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            zf0.J(firstColumnPolicy, composer, setPolicy);
            zf0.J(firstColumnLocals, composer, setLocals);
            zj1.u(firstColumnKey, composer, setKey, composer, applyKey);
            zf0.J(firstColumnModifier, composer, setModifier);
            v60 mediumWeight = v60.h;
            pq1.b("1. Bot\u00f3n Flotante sobre pantalla", null, textColor, 0L, mediumWeight, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1573254, 0, 262074);
            // The text, the color and the button below all follow accessibilityEnabledState; the
            // second row follows overlayEnabledState.
            String str = ((Boolean) accessibilityEnabled.getValue()).booleanValue() ? "\u2705 Concedido"
                    : "\u274c Falta activar permiso";
            long d = ng0.n(12);
            pq1.b(str, null, ((Boolean) accessibilityEnabled.getValue()).booleanValue() ? mr1.d : zg0.l(4291176488L), d,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the weighted column but not the row, so the button is placed in the same row.
            composer.p(true);
            // The button exists only while the state is false. The else branch opens an empty
            // group under its own key, so W and p stay paired on both paths.
            if (!(Boolean) accessibilityEnabled.getValue()) {
                composer.W(-1547746845);
                m91 pillShape = n91.a(50);
                yy0 buttonDefaults = qh.a;
                ph buttonColors = qh.a(mr1.a, 0L, composer, 14);
                rn activateContent = jf0.t;
                zg0.h(this.activateButtonIcon, null, false, pillShape, buttonColors, null, null, null, activateContent,
                        composer, 805306368, 486);
                composer.p(false);
            } else {
                composer.W(-1547378782);
                composer.p(false);
            }
            // Closes the first requirement row.
            composer.p(true);
            zg0.o(null, 0.0F, 0L, composer, 0, 7);

            // Second requirement row
            r91 secondRowPolicy = q91.a(rowArrangement, verticalAlignment, composer, 54);
            int secondRowKey = Long.hashCode(composer.T);
            androidx.compose.runtime.internal.a secondRowLocals = composer.l();
            xq0 secondRowModifier = xp0.D(composer, fillWidth);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            zf0.J(secondRowPolicy, composer, setPolicy);
            zf0.J(secondRowLocals, composer, setLocals);
            zj1.u(secondRowKey, composer, setKey, composer, applyKey);
            zf0.J(secondRowModifier, composer, setModifier);
            xq0 secondWeight = s91.a();
            hm secondColumnPolicy = fm.a(topArrangement, startAlignment, composer, 0);
            int secondColumnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.internal.a secondColumnLocals = composer.l();
            xq0 secondColumnModifier = xp0.D(composer, secondWeight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            zf0.J(secondColumnPolicy, composer, setPolicy);
            zf0.J(secondColumnLocals, composer, setLocals);
            zj1.u(secondColumnKey, composer, setKey, composer, applyKey);
            zf0.J(secondColumnModifier, composer, setModifier);
            pq1.b("2. Servicio de Asistencia Kopiloto", null, textColor, 0L, mediumWeight, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1573254, 0, 262074);
            String str2 = ((Boolean) overlayEnabled.getValue()).booleanValue() ? "\u2705 Conectado y listo"
                    : "\u274c Desconectado (activar en ajustes)";
            long d2 = ng0.n(12);
            pq1.b(str2, null, ((Boolean) overlayEnabled.getValue()).booleanValue() ? mr1.d : zg0.l(4291176488L), d2,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.p(true);
            // Same pattern as the first row, keyed on overlayEnabledState and using
            // connectButtonIcon.
            if (!(Boolean) overlayEnabled.getValue()) {
                composer.W(2033711399);
                m91 pillShape = n91.a(50);
                yy0 buttonDefaults = qh.a;
                ph buttonColors = qh.a(mr1.a, 0L, composer, 14);
                rn connectContent = jf0.u;
                zg0.h(this.connectButtonIcon, null, false, pillShape, buttonColors, null, null, null, connectContent,
                        composer, 805306368, 486);
                composer.p(false);
            } else {
                composer.W(2034074657);
                composer.p(false);
            }
            // Closes the second requirement row.
            composer.p(true);

            // Location line and map button, only when both requirements are met
            if ((Boolean) overlayEnabled.getValue() && (Boolean) accessibilityEnabled.getValue()) {
                composer.W(-620229461);
                // A null location value becomes the text "null" through concatenation.
                String locationText = "\ud83d\udccd " + (String) this.locationState.getValue();
                long locationSize = ng0.n(12);
                pq1.b(locationText, null, mr1.a, locationSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960,
                        0, 262122);
                m91 pillShape = n91.a(50);
                rn mapContent = jf0.v;
                zg0.p(this.mapLocation, fillWidth, false, pillShape, null, null, null, mapContent, composer, 805306416,
                        500);
                composer.p(false);
            } else {
                composer.W(-619720131);
                composer.p(false);
            }
            // Closes the outer column opened at the top.
            composer.p(true);
        } else {
            composer.R();
        }
        return mv1.a;
    }
}
