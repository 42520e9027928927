/*
 * Packs several composable and layout lambdas into one class, and `selector` decides which branch
 * each `invoke` runs. Composable branches read `p2` as the `ComposeContext` and `p3` as integer
 * change flags, then render or call `skipToGroupEnd`. Branches 2 and 3 are measure blocks that
 * inset a child and return a layout result. Branch 4 wraps a modifier with a remembered
 * color-drawing callback. The remaining branches render fixed labels.
 */
package app.core;

public final class LambdaBlock implements ComposableLambda {

    /**
     * Fixed at construction. Values 0 to 22 pick their own case, and any other value, including a
     * negative one, falls to `default`.
     */
    public final int selector;

    public LambdaBlock(int i) {
        this.selector = i;
    }

    // Each selector value is a separate composable or layout block.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The parameter types depend on the branch, so invoking with mismatched arguments throws
        // `ClassCastException` at the casts.
        switch (this.selector) {
            case 0: {
                ButtonContentScope scope = (ButtonContentScope) p1;
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                // When both bits of mask 6 are clear, the caller gave no answer for `scope`, so
                // one is derived: 4 if the composer sees `scope` as changed, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // The skip condition holds only when `intValue & 0x13` equals exactly 18. For
                // example 18 and 22 pass false, while 20 and 2 pass true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // Builds a full-width bar of height `Dimens.lineHeight` below a
                    // `Dimens.topInset` top padding, filled with `scope.color` in
                    // `Shapes.lineShape`.
                    BoxRenderer.draw(Backgrounds.background(Sizes.height(Modifiers.paddingPartial(EmptyModifier.INSTANCE, 0.0F, Dimens.topInset, 1).then(Sizes.fillWidth), Dimens.lineHeight), scope.color, Shapes.lineShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                // Same test with mask 0x11: 16 passes false, while 17 and 0 pass true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    UiModifier rowModifier = Modifiers.padding(Sizes.fillWidth, 16);
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, DriverLicenseManager.rowAlignment, composer, 54);
                    // The node key comes from folding the composer's long compound key hash into
                    // an int.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a localMap = composer.currentLocalMap();
                    UiModifier d = ComposeHelpers.applyModifierScoped(composer, rowModifier);
                    NodeFactory factory = NodeOps.constructor;
                    // A new node is created only while the composer is inserting; otherwise the
                    // node already in place is reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.setMeasurePolicy;
                    // The row node gets its measure policy, locals, key hash, on-set callback and
                    // modifier, in that order. The column below repeats the same setters.
                    Updaters.set(rowPolicy, composer, setPolicy);
                    NodeSetter setLocalMap = NodeOps.setLocalMap;
                    Updaters.set(localMap, composer, setLocalMap);
                    Integer valueOf = hashCode;
                    NodeSetter setHash = NodeOps.setKeyHash;
                    Updaters.setHash(composer, valueOf, setHash);
                    NodeCallback onSet = NodeOps.applyOnSet;
                    Updaters.apply(composer, onSet);
                    NodeSetter setModifier = NodeOps.setModifier;
                    Updaters.set(d, composer, setModifier);
                    if (!(1.0F > 0.0)) {
                        Errors.raise("invalid weight; must be greater than zero");
                    }
                    // The column is weighted with 1.0 and the flag `true`, and sits inside the
                    // full-width row.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, DriverLicenseManager.columnAlignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a localMap2 = composer.currentLocalMap();
                    UiModifier d2 = ComposeHelpers.applyModifierScoped(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(columnPolicy, composer, setPolicy);
                    Updaters.set(localMap2, composer, setLocalMap);
                    // `KeyHashHelper.applyKeyHash` covers the key-hash and on-set steps that the
                    // row performed separately.
                    KeyHashHelper.applyKeyHash(hashCode2, composer, setHash, composer, onSet);
                    Updaters.set(d2, composer, setModifier);
                    FontWeightSpec fontWeight = FontWeightSpec.PRIMARY;
                    // Heading in the primary color and primary weight, followed by a 4-unit spacer
                    // and a 12sp muted explanatory paragraph.
                    TextRenderer.render("🛡️ Protección Total Antibaneos Activa", null, Palette.primaryColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                    Spacers.spacer(composer, Sizes.height(EmptyModifier.INSTANCE, 4));
                    long fontSize = Units.sp(12);
                    TextRenderer.render("Ridewise es 100% seguro para tu cuenta de conductor. Evalúa la rentabilidad de tus viajes sin realizar acciones automáticas ni interferir con tu aplicación de transporte.", null, Palette.mutedColor, fontSize, null, 0L, null, Units.sp(16), 0, false, 0, 0, null, composer, 24966, 48, 260074);
                    // The first `end` closes the column and the second closes the row. Dropping
                    // either leaves the node groups unbalanced.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 2: {
                MeasureContext scope = (MeasureContext) p1;
                MeasurableChild measurable = (MeasurableChild) p2;
                PackedConstraints constraints = (PackedConstraints) p3;
                // With an inset of 8px, `doubled` is 16. The child is measured with constraints
                // shifted horizontally by 16, and a 100px-wide child yields a reported width of 84
                // with its height unchanged.
                int inset = scope.roundToPx(InsetLines.horizontal);
                long value = constraints.value;
                int doubled = inset * 2;
                MeasuredBox box = measurable.measure(PackedMath.offset(doubled, 0, value));
                int height = box.height;
                int width = box.width - doubled;
                // Passes the inset and mode 1 for placement; branch 3 passes mode 0.
                PlacementBlock block = new PlacementBlock(inset, 1, box);
                return scope.layout(width, height, AlignmentMaps.EMPTY, block);
            }
            case 3: {
                MeasureContext scope = (MeasureContext) p1;
                MeasurableChild measurable = (MeasurableChild) p2;
                PackedConstraints constraints = (PackedConstraints) p3;
                // Vertical mirror of branch 2: an inset of 8 and a child height of 60 report a
                // height of 44, with the width unchanged.
                int inset = scope.roundToPx(InsetLines.vertical);
                long value = constraints.value;
                int doubled = inset * 2;
                MeasuredBox box = measurable.measure(PackedMath.offset(0, doubled, value));
                int height = box.height - doubled;
                int width = box.width;
                PlacementBlock block = new PlacementBlock(inset, 0, box);
                return scope.layout(width, height, AlignmentMaps.EMPTY, block);
            }
            case 4: {
                UiModifier modifier = (UiModifier) p1;
                ComposeContext composer = (ComposeContext) p2;
                // Opened here and closed by `composer.end(false)` below; no path returns between
                // the two.
                composer.startReplaceGroup(-2126899193);
                // Reads the color currently supplied through `ColorLocals.CURRENT`.
                long color = ((ColorHolder) composer.consume(ColorLocals.CURRENT)).color;
                boolean changed = composer.changedLong(color);
                Object remembered = composer.rememberedValue();
                // A new `ColorDrawLambda` is made only when the color changed or nothing was
                // remembered yet; otherwise the cached callback is reused, so recompositions with
                // the same color allocate nothing.
                if (changed || remembered == ComposerMarkers.EMPTY) {
                    remembered = new ColorDrawLambda(0, color);
                    composer.updateRememberedValue(remembered);
                }
                DrawCallback callback = (DrawCallback) remembered;
                // Appends the drawing modifier to the incoming modifier, so earlier modifiers in
                // the chain are kept.
                UiModifier result = modifier.then(Modifiers.withDrawing(EmptyModifier.INSTANCE, callback));
                composer.end(false);
                return result;
            }
            case 5: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                // The label branches from here to `default` share this skip test and differ only
                // in text, size, weight, color and trailing flags.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Muted 13sp label in secondary weight.
                    TextRenderer.render("Ya tengo cuenta", null, Palette.mutedColor, Units.sp(13), FontWeightSpec.SECONDARY, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 6: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Primary-colored 12sp label with no weight argument.
                    TextRenderer.render("¿Cómo funciona?", null, Palette.primaryColor, Units.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 7: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // 14sp label in primary weight, with 0L for color.
                    TextRenderer.render("▶  Probar Botón Flotante (Simulación Rápida)", null, 0L, Units.sp(14), FontWeightSpec.PRIMARY, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 8: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Primary-colored 14sp label in primary weight.
                    TextRenderer.render("📲  Abrir Simulador de Oferta en Vivo", null, Palette.primaryColor, Units.sp(14), FontWeightSpec.PRIMARY, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 9: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // 12sp label in primary weight, with 0L for color.
                    TextRenderer.render("📲 Enviar Comprobante por WhatsApp", null, 0L, Units.sp(12), FontWeightSpec.PRIMARY, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 10: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Passes 0L for both color and size and no weight, the same as branches 12,
                    // 18, 19, 20 and 21.
                    TextRenderer.render("Cerrar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 11: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // 12sp label with 0L for color and no weight.
                    TextRenderer.render("📋 Copiar Número SINPE", null, 0L, Units.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 12: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Same plain arguments as branch 10, with a support-contact text.
                    TextRenderer.render("💬 ¿Cambiaste de celular o necesitas soporte? WhatsApp", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 13: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // 13sp label in primary weight.
                    TextRenderer.render("Crear Cuenta (15d Gratis)", null, 0L, Units.sp(13), FontWeightSpec.PRIMARY, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 14: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Same style as branch 13, with a different text.
                    TextRenderer.render("Iniciar Sesión", null, 0L, Units.sp(13), FontWeightSpec.PRIMARY, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 15: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Primary weight with 0L for size and color, matching `default`.
                    TextRenderer.render("⬇️ Descargar Nueva Versión Ahora", null, 0L, 0L, FontWeightSpec.PRIMARY, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 16: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // 12sp label in primary weight, styled like branch 9.
                    TextRenderer.render("💳 Planes / SINPE Móvil", null, 0L, Units.sp(12), FontWeightSpec.PRIMARY, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 17: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Plain 12sp label, styled like branch 11.
                    TextRenderer.render("Salir", null, 0L, Units.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 18: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Plain label with every style left at 0L or null.
                    TextRenderer.render("💬 Contactar Soporte por WhatsApp", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 19: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Plain label, styled like branch 10.
                    TextRenderer.render("Permitir", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 20: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Plain label, styled like branch 10.
                    TextRenderer.render("Activar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 21: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Plain label, styled like branch 10.
                    TextRenderer.render("Mostrar Botón Flotante en Pantalla", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            case 22: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The smallest label here, at 11sp, with no weight.
                    TextRenderer.render("Cambiar Viaje", null, 0L, Units.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                ComposeContext composer = (ComposeContext) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Reached for every selector outside 0 to 22.
                    TextRenderer.render("Aceptar (o Salir del Simulador)", null, 0L, 0L, FontWeightSpec.PRIMARY, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
