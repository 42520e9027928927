package o;

import app.core.OneArgFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class gr implements OneArgFunction {

    public final rk0 controller;
    public final eq1 selection;
    public final xp1 layoutResult;
    public final boolean isSelectionEnabled;
    public final ov0 scrollState;
    public final ty1 textInputModifier;

    public gr(rk0 controller, boolean isSelectionEnabled, ty1 textInputModifier, xp1 layoutResult, eq1 selection, ov0 scrollState) {
        this.controller = controller;
        this.isSelectionEnabled = isSelectionEnabled;
        this.textInputModifier = textInputModifier;
        this.layoutResult = layoutResult;
        this.selection = selection;
        this.scrollState = scrollState;
    }

    /**
     * Throws ClassCastException unless the argument is a vh0. The argument is stored on the
     * controller before any other step.
     */
    @Override
    public final Object invoke(Object argument) {
        rk0 controller = this.controller;
        r01 cursorState = controller.o_3;
        vh0 coordinates = controller.h = (vh0) argument;
        tq1 layoutState = controller.d();
        // When d() returns null, the coordinates are kept only on the controller.
        if (layoutState != null) {
            layoutState.b = coordinates;
        }
        if (this.isSelectionEnabled) {
            wa0 handleState = controller.a();
            wa0 selectionHandle = wa0.Selection;
            xp1 manager = this.layoutResult;
            eq1 selectionValue = this.selection;
            if (handleState == selectionHandle) {
                // The cast to kk0 throws if textInputModifier is another ty1. r() runs only when
                // both flags are true; otherwise o() runs.
                if ((Boolean) controller.l.getValue() && (Boolean) ((kk0) this.textInputModifier).a.getValue()) {
                    manager.r();
                } else {
                    manager.o();
                }
                boolean startVisible = ih0.o(manager, true);
                controller.m.setValue(startVisible);
                boolean endVisible = ih0.o(manager, false);
                controller.n.setValue(endVisible);
                cursorState.setValue(zq1.c(selectionValue.b));
            } else if (controller.a() == wa0.Cursor) {
                cursorState.setValue(ih0.o(manager, true));
            }
            ov0 clipboard = this.scrollState;
            // Runs whenever selection is enabled, whatever the handle state.
            ju1.O(controller, selectionValue, clipboard);
            tq1 currentLayout = controller.d();
            if (currentLayout != null) {
                nq1 session = controller.e;
                // The session gets an update only if the layout, session, b() check, attached
                // inner coordinates and decoration coordinates are all present.
                if (session != null && controller.b()) {
                    vh0 innerCoordinates = currentLayout.b;
                    if (innerCoordinates != null && innerCoordinates.A()) {
                        vh0 decorationCoordinates = currentLayout.c;
                        if (decorationCoordinates != null) {
                            sq1 textLayout = currentLayout.a;
                            ch transform = new ch(1, innerCoordinates);
                            v61 bounds = ng0.w(innerCoordinates);
                            v61 decorationBounds = innerCoordinates.h(decorationCoordinates, false);
                            // Only the currently active session pushes the update
                            if (Intrinsics.areEqual((nq1) session.a.b.get(), session)) {
                                session.b.e(selectionValue, clipboard, textLayout, transform, bounds, decorationBounds);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
