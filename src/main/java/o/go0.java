package o;

import app.core.Action;
import app.core.Arrangements;
import app.core.ColumnPolicies;
import app.core.ColumnPolicy;
import app.core.ComposableContent;
import app.core.ComposableLambda;
import app.core.ComposeContext;
import app.core.ComposeHelpers;
import app.core.EmptyModifier;
import app.core.FontWeightSpec;
import app.core.KeyHashHelper;
import app.core.Modifiers;
import app.core.NodeCallback;
import app.core.NodeFactory;
import app.core.NodeOps;
import app.core.NodeSetter;
import app.core.ObservableValue;
import app.core.Palette;
import app.core.RowPolicies;
import app.core.RowPolicy;
import app.core.Shape;
import app.core.Shapes;
import app.core.Sizes;
import app.core.TextRenderer;
import app.core.UiModifier;
import app.core.Units;
import app.core.Updaters;
import app.core.WeightModifier;
import kotlin.Unit;

/**
 * Status card body. The three MutableState values are read on every pass, and the Action values go to the
 * buttons unchanged.
 */
public final class go0 implements ComposableLambda {

    public final Action activateButtonIcon;
    public final Action connectButtonIcon;
    public final MutableState locationState;
    public final Action mapLocation;
    public final MutableState overlayEnabledState;
    public final MutableState accessibilityEnabledState;

    /**
     * Argument order differs from field order: the first Action becomes mapLocation, the second
     * activateButtonIcon and the third connectButtonIcon.
     */
    public go0(Action action, MutableState state, MutableState state2, Action action2, Action action3, MutableState state3) {
        this.mapLocation = action;
        this.overlayEnabledState = state;
        this.accessibilityEnabledState = state2;
        this.activateButtonIcon = action2;
        this.connectButtonIcon = action3;
        this.locationState = state3;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        CardScope boxScope = (CardScope) scope;
        ComposeContext composer = (ComposeContext) composerObject;
        int intValue = (Integer) changedObject;
        // Throws NullPointerException on a null scope; the scope is not used otherwise.
        boxScope.getClass();
        // shouldExecute gets the low bit of the changed mask and whether bits 0x11 differ from 16.
        // When it returns false, only skipToGroupEnd runs and nothing is emitted.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            // Outer column holding the whole status card
            UiModifier paddedModifier = Modifiers.padding(EmptyModifier.INSTANCE, 16);
            Arrangements columnArrangement = new Arrangements(12);
            HorizontalAlignment startAlignment = Alignments.start;
            ColumnPolicy outerPolicy = ColumnPolicies.columnPolicy(columnArrangement, startAlignment, composer, 6);
            int outerKey = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a outerLocals = composer.currentLocalMap();
            UiModifier outerModifier = ComposeHelpers.applyModifierScoped(composer, paddedModifier);
            NodeFactory nodeFactory = NodeOps.constructor;
            // Every node below repeats this sequence: startNode, then createNode or useNode depending
            // on inserting, then policy, locals, key and modifier in this order. Each node is closed
            // by a matching end(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setMeasurePolicy;
            Updaters.set(outerPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeOps.setLocalMap;
            Updaters.set(outerLocals, composer, setLocals);
            Integer boxedKey = outerKey;
            NodeSetter setKey = NodeOps.setKeyHash;
            Updaters.setHash(composer, boxedKey, setKey);
            NodeCallback applyKey = NodeOps.applyOnSet;
            Updaters.apply(composer, applyKey);
            NodeSetter setModifier = NodeOps.setModifier;
            Updaters.set(outerModifier, composer, setModifier);

            // Header row: title and overall status
            UiModifier fillWidth = Sizes.fillWidth;
            Arrangements rowArrangement = Arrangements.rowArrangement;
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            RowPolicy headerPolicy = RowPolicies.rowPolicy(rowArrangement, verticalAlignment, composer, 54);
            int headerKey = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a headerLocals = composer.currentLocalMap();
            UiModifier headerModifier = ComposeHelpers.applyModifierScoped(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(headerPolicy, composer, setPolicy);
            Updaters.set(headerLocals, composer, setLocals);
            KeyHashHelper.applyKeyHash(headerKey, composer, setKey, composer, applyKey);
            Updaters.set(headerModifier, composer, setModifier);
            long titleSize = Units.sp(16);
            FontWeightSpec boldWeight = FontWeightSpec.PRIMARY;
            long textColor = Palette.textColor;
            TextRenderer.render("Estado de Kopiloto en Pantalla", null, textColor, titleSize, boldWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597830, 0, 262058);
            ObservableValue overlayEnabled = this.overlayEnabledState;
            // Each state value must be a non-null Boolean, since a null throws on unboxing.
            boolean overlayValue = (Boolean) overlayEnabled.getValue();
            ObservableValue accessibilityEnabled = this.accessibilityEnabledState;
            // ACTIVO shows only when both states are true. If either is false, PENDIENTE shows in
            // a fixed color.
            TextRenderer.render(overlayValue && ((Boolean) accessibilityEnabled.getValue()).booleanValue() ? "\ud83d\udfe2 ACTIVO"
                    : "\u26a0\ufe0f PENDIENTE", null,
                    ((Boolean) overlayEnabled.getValue()).booleanValue()
                            && ((Boolean) accessibilityEnabled.getValue()).booleanValue() ? Palette.grantedColor
                            : Widgets.color(4293284096L),
                    0L, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            // Closes the header row; the outer column stays open until the last end(true).
            composer.end(true);

            // First requirement row
            RowPolicy firstRowPolicy = RowPolicies.rowPolicy(rowArrangement, verticalAlignment, composer, 54);
            int firstRowKey = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a firstRowLocals = composer.currentLocalMap();
            UiModifier firstRowModifier = ComposeHelpers.applyModifierScoped(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(firstRowPolicy, composer, setPolicy);
            Updaters.set(firstRowLocals, composer, setLocals);
            KeyHashHelper.applyKeyHash(firstRowKey, composer, setKey, composer, applyKey);
            Updaters.set(firstRowModifier, composer, setModifier);
            UiModifier firstWeight = new WeightModifier(1f, true);
            Arrangements topArrangement = Arrangements.columnArrangement;
            ColumnPolicy firstColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int firstColumnKey = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a firstColumnLocals = composer.currentLocalMap();
            UiModifier firstColumnModifier = ComposeHelpers.applyModifierScoped(composer, firstWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(firstColumnPolicy, composer, setPolicy);
            Updaters.set(firstColumnLocals, composer, setLocals);
            KeyHashHelper.applyKeyHash(firstColumnKey, composer, setKey, composer, applyKey);
            Updaters.set(firstColumnModifier, composer, setModifier);
            FontWeightSpec mediumWeight = FontWeightSpec.SECONDARY;
            TextRenderer.render("1. Bot\u00f3n Flotante sobre pantalla", null, textColor, 0L, mediumWeight, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1573254, 0, 262074);
            // The text, the color and the button below all follow accessibilityEnabledState; the
            // second row follows overlayEnabledState.
            String str = ((Boolean) accessibilityEnabled.getValue()).booleanValue() ? "\u2705 Concedido"
                    : "\u274c Falta activar permiso";
            long d = Units.sp(12);
            TextRenderer.render(str, null, ((Boolean) accessibilityEnabled.getValue()).booleanValue() ? Palette.grantedColor : Widgets.color(4291176488L), d,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the weighted column but not the row, so the button is placed in the same row.
            composer.end(true);
            // The button exists only while the state is false. The else branch opens an empty
            // group under its own key, so startReplaceGroup and end stay paired on both paths.
            if (!(Boolean) accessibilityEnabled.getValue()) {
                composer.startReplaceGroup(-1547746845);
                Shape pillShape = new Shapes(50);
                ButtonColors buttonColors = ButtonDefaults.colors(Palette.primaryColor, 0L, composer, 14);
                ComposableContent activateContent = StatusCardLabels.permitLabel;
                Widgets.button(this.activateButtonIcon, null, false, pillShape, buttonColors, null, null, null, activateContent,
                        composer, 805306368, 486);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1547378782);
                composer.end(false);
            }
            // Closes the first requirement row.
            composer.end(true);
            Widgets.divider(null, 0.0F, 0L, composer, 0, 7);

            // Second requirement row
            RowPolicy secondRowPolicy = RowPolicies.rowPolicy(rowArrangement, verticalAlignment, composer, 54);
            int secondRowKey = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a secondRowLocals = composer.currentLocalMap();
            UiModifier secondRowModifier = ComposeHelpers.applyModifierScoped(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(secondRowPolicy, composer, setPolicy);
            Updaters.set(secondRowLocals, composer, setLocals);
            KeyHashHelper.applyKeyHash(secondRowKey, composer, setKey, composer, applyKey);
            Updaters.set(secondRowModifier, composer, setModifier);
            UiModifier secondWeight = new WeightModifier(1f, true);
            ColumnPolicy secondColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int secondColumnKey = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a secondColumnLocals = composer.currentLocalMap();
            UiModifier secondColumnModifier = ComposeHelpers.applyModifierScoped(composer, secondWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(secondColumnPolicy, composer, setPolicy);
            Updaters.set(secondColumnLocals, composer, setLocals);
            KeyHashHelper.applyKeyHash(secondColumnKey, composer, setKey, composer, applyKey);
            Updaters.set(secondColumnModifier, composer, setModifier);
            TextRenderer.render("2. Servicio de Asistencia Kopiloto", null, textColor, 0L, mediumWeight, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1573254, 0, 262074);
            String str2 = ((Boolean) overlayEnabled.getValue()).booleanValue() ? "\u2705 Conectado y listo"
                    : "\u274c Desconectado (activar en ajustes)";
            long d2 = Units.sp(12);
            TextRenderer.render(str2, null, ((Boolean) overlayEnabled.getValue()).booleanValue() ? Palette.grantedColor : Widgets.color(4291176488L), d2,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.end(true);
            // Same pattern as the first row, keyed on overlayEnabledState and using
            // connectButtonIcon.
            if (!(Boolean) overlayEnabled.getValue()) {
                composer.startReplaceGroup(2033711399);
                Shape pillShape = new Shapes(50);
                ButtonColors buttonColors = ButtonDefaults.colors(Palette.primaryColor, 0L, composer, 14);
                ComposableContent connectContent = StatusCardLabels.activateLabel;
                Widgets.button(this.connectButtonIcon, null, false, pillShape, buttonColors, null, null, null, connectContent,
                        composer, 805306368, 486);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2034074657);
                composer.end(false);
            }
            // Closes the second requirement row.
            composer.end(true);

            // Location line and map button, only when both requirements are met
            if ((Boolean) overlayEnabled.getValue() && (Boolean) accessibilityEnabled.getValue()) {
                composer.startReplaceGroup(-620229461);
                // A null location value becomes the text "null" through concatenation.
                String locationText = "\ud83d\udccd " + (String) this.locationState.getValue();
                long locationSize = Units.sp(12);
                TextRenderer.render(locationText, null, Palette.primaryColor, locationSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960,
                        0, 262122);
                Shape pillShape = new Shapes(50);
                ComposableContent mapContent = StatusCardLabels.showBallLabel;
                Widgets.outlinedButton(this.mapLocation, fillWidth, false, pillShape, null, null, null, mapContent, composer, 805306416,
                        500);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-619720131);
                composer.end(false);
            }
            // Closes the outer column opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
