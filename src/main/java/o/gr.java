package o;

import app.core.OneArgFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class gr implements OneArgFunction {

    public final TextFieldState controller;
    public final TextFieldValue selection;
    public final SelectionManager layoutResult;
    public final boolean isSelectionEnabled;
    public final OffsetMapping scrollState;
    public final WindowInfo textInputModifier;

    public gr(TextFieldState controller, boolean isSelectionEnabled, WindowInfo textInputModifier, SelectionManager layoutResult, TextFieldValue selection, OffsetMapping scrollState) {
        this.controller = controller;
        this.isSelectionEnabled = isSelectionEnabled;
        this.textInputModifier = textInputModifier;
        this.layoutResult = layoutResult;
        this.selection = selection;
        this.scrollState = scrollState;
    }

    /**
     * Throws ClassCastException unless the argument is a LayoutCoordinates. The argument is stored on the
     * controller before any other step.
     */
    @Override
    public final Object invoke(Object argument) {
        TextFieldState controller = this.controller;
        MutableState cursorState = controller.o_3;
        LayoutCoordinates coordinates = controller.h = (LayoutCoordinates) argument;
        TextLayoutState layoutState = controller.d();
        // When d() returns null, the coordinates are kept only on the controller.
        if (layoutState != null) {
            layoutState.b = coordinates;
        }
        if (this.isSelectionEnabled) {
            HandleState handleState = controller.a();
            HandleState selectionHandle = HandleState.Selection;
            SelectionManager manager = this.layoutResult;
            TextFieldValue selectionValue = this.selection;
            if (handleState == selectionHandle) {
                // The cast to FocusedWindowInfo throws if textInputModifier is another WindowInfo. r() runs only when
                // both flags are true; otherwise o() runs.
                if ((Boolean) controller.l.getValue() && (Boolean) ((FocusedWindowInfo) this.textInputModifier).a.getValue()) {
                    manager.r();
                } else {
                    manager.o();
                }
                boolean startVisible = SelectionHandles.isVisible(manager, true);
                controller.m.setValue(startVisible);
                boolean endVisible = SelectionHandles.isVisible(manager, false);
                controller.n.setValue(endVisible);
                cursorState.setValue(TextRange.isCollapsed(selectionValue.b));
            } else if (controller.a() == HandleState.Cursor) {
                cursorState.setValue(SelectionHandles.isVisible(manager, true));
            }
            OffsetMapping clipboard = this.scrollState;
            // Runs whenever selection is enabled, whatever the handle state.
            TextFieldSelection.syncWithFocus(controller, selectionValue, clipboard);
            TextLayoutState currentLayout = controller.d();
            if (currentLayout != null) {
                TextInputSession session = controller.e;
                // The session gets an update only if the layout, session, b() check, attached
                // inner coordinates and decoration coordinates are all present.
                if (session != null && controller.b()) {
                    LayoutCoordinates innerCoordinates = currentLayout.b;
                    if (innerCoordinates != null && innerCoordinates.A()) {
                        LayoutCoordinates decorationCoordinates = currentLayout.c;
                        if (decorationCoordinates != null) {
                            TextLayoutResult textLayout = currentLayout.a;
                            CoordinateTransform transform = new CoordinateTransform(1, innerCoordinates);
                            Rect bounds = LayoutBounds.boundsOf(innerCoordinates);
                            Rect decorationBounds = innerCoordinates.h(decorationCoordinates, false);
                            // Only the currently active session pushes the update
                            if (Intrinsics.areEqual((TextInputSession) session.a.b.get(), session)) {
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
