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
        MutableState cursorState = controller.showCursorHandle;
        LayoutCoordinates coordinates = controller.layoutCoordinates = (LayoutCoordinates) argument;
        TextLayoutState layoutState = controller.getLayout();
        // When getLayout() returns null, the coordinates are kept only on the controller.
        if (layoutState != null) {
            layoutState.innerCoordinates = coordinates;
        }
        if (this.isSelectionEnabled) {
            HandleState handleState = controller.getHandleState();
            HandleState selectionHandle = HandleState.Selection;
            SelectionManager manager = this.layoutResult;
            TextFieldValue selectionValue = this.selection;
            if (handleState == selectionHandle) {
                // The cast to FocusedWindowInfo throws if textInputModifier is another WindowInfo. showHandles() runs only
                // when both flags are true; otherwise hideHandles() runs.
                if ((Boolean) controller.isInTouchMode.getValue() && (Boolean) ((FocusedWindowInfo) this.textInputModifier).isWindowFocused.getValue()) {
                    manager.showHandles();
                } else {
                    manager.hideHandles();
                }
                boolean startVisible = SelectionHandles.isVisible(manager, true);
                controller.showSelectionHandleStart.setValue(startVisible);
                boolean endVisible = SelectionHandles.isVisible(manager, false);
                controller.showSelectionHandleEnd.setValue(endVisible);
                cursorState.setValue(TextRange.isCollapsed(selectionValue.selection));
            } else if (controller.getHandleState() == HandleState.Cursor) {
                cursorState.setValue(SelectionHandles.isVisible(manager, true));
            }
            OffsetMapping clipboard = this.scrollState;
            // Runs whenever selection is enabled, whatever the handle state.
            TextFieldSelection.syncWithFocus(controller, selectionValue, clipboard);
            TextLayoutState currentLayout = controller.getLayout();
            if (currentLayout != null) {
                TextInputSession session = controller.inputSession;
                // The session gets an update only if the layout, session, focus check, attached
                // inner coordinates and decoration coordinates are all present.
                if (session != null && controller.getHasFocus()) {
                    LayoutCoordinates innerCoordinates = currentLayout.innerCoordinates;
                    if (innerCoordinates != null && innerCoordinates.isAttached()) {
                        LayoutCoordinates decorationCoordinates = currentLayout.decorationCoordinates;
                        if (decorationCoordinates != null) {
                            TextLayoutResult textLayout = currentLayout.layoutResult;
                            CoordinateTransform transform = new CoordinateTransform(1, innerCoordinates);
                            Rect bounds = LayoutBounds.boundsOf(innerCoordinates);
                            Rect decorationBounds = innerCoordinates.localBoundingBoxOf(decorationCoordinates, false);
                            // Only the currently active session pushes the update
                            if (Intrinsics.areEqual((TextInputSession) session.service.currentSession.get(), session)) {
                                session.platform.update(selectionValue, clipboard, textLayout, transform, bounds, decorationBounds);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
