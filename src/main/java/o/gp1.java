package o;

import app.core.ComposableLambda;
import app.core.ComposeContext;
import app.core.ComposerMarkers;
import app.core.EmptyModifier;
import app.core.Modifiers;
import app.core.OneArgFunction;
import app.core.UiModifier;

public final class gp1 implements ComposableLambda {

    public final TextFieldState controller;
    public final KeyboardController focusManager;
    public final boolean isCursorMode;
    public final boolean isSelectable;
    public final int maxLines;
    public final OneArgFunction onKeyEvent;
    public final TextFieldValue selectionState;
    public final OffsetMapping clipboardManager;
    public final SelectionManager pointerInput;

    public gp1(TextFieldState controller, SelectionManager pointerInput, TextFieldValue selectionState, boolean isSelectable, boolean isCursorMode, OffsetMapping clipboardManager, KeyboardController focusManager, OneArgFunction onKeyEvent, int maxLines) {
        this.controller = controller;
        this.pointerInput = pointerInput;
        this.selectionState = selectionState;
        this.isSelectable = isSelectable;
        this.isCursorMode = isCursorMode;
        this.clipboardManager = clipboardManager;
        this.focusManager = focusManager;
        this.onKeyEvent = onKeyEvent;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        UiModifier modifier = (UiModifier) receiver;
        ComposeContext composer = (ComposeContext) composerObject;
        ((Integer) changedObject).intValue();
        // The replace group is closed by end(false) before returning on every path.
        composer.startReplaceGroup(851809892);
        Object rememberedState = composer.rememberedValue();
        Object empty = ComposerMarkers.EMPTY;
        // DeadKeyState and KeyMapping are created only when rememberedValue returns the empty
        // marker, so later passes reuse the stored instances.
        if (rememberedState == empty) {
            rememberedState = new DeadKeyState();
            composer.updateRememberedValue(rememberedState);
        }
        DeadKeyState keyState = (DeadKeyState) rememberedState;
        Object rememberedHolder = composer.rememberedValue();
        if (rememberedHolder == empty) {
            rememberedHolder = new KeyMapping();
            composer.updateRememberedValue(rememberedHolder);
        }
        KeyMapping holder = (KeyMapping) rememberedHolder;
        // A new KeyEventProcessor is built on every pass, but it reaches the callback only when changed reports it
        // changed or nothing is stored yet.
        KeyEventProcessor processor = new KeyEventProcessor(this.controller, this.pointerInput, this.selectionState, this.isSelectable, this.isCursorMode, keyState, this.clipboardManager, this.focusManager, holder, this.onKeyEvent, this.maxLines);
        boolean changed = composer.changed(processor);
        Object rememberedCallback = composer.rememberedValue();
        if (changed || rememberedCallback == empty) {
            ProcessKeyReference reference = new ProcessKeyReference(1, processor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 4);
            composer.updateRememberedValue(reference);
            rememberedCallback = reference;
        }
        OneArgFunction keyCallback = (OneArgFunction) rememberedCallback;
        UiModifier result = Modifiers.onKey(EmptyModifier.INSTANCE, keyCallback);
        composer.end(false);
        return result;
    }
}
