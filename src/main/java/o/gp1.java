package o;

import app.core.ComposableLambda;
import app.core.ComposeContext;
import app.core.ComposerMarkers;
import app.core.EmptyModifier;
import app.core.Modifiers;
import app.core.OneArgFunction;
import app.core.UiModifier;
import kotlin.reflect.KFunction;

public final class gp1 implements ComposableLambda {

    public final rk0 controller;
    public final kv1 focusManager;
    public final boolean isCursorMode;
    public final boolean isSelectable;
    public final int maxLines;
    public final OneArgFunction onKeyEvent;
    public final eq1 selectionState;
    public final ov0 clipboardManager;
    public final xp1 pointerInput;

    public gp1(rk0 controller, xp1 pointerInput, eq1 selectionState, boolean isSelectable, boolean isCursorMode, ov0 clipboardManager, kv1 focusManager, OneArgFunction onKeyEvent, int maxLines) {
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
        // yq1 and ht are created only when rememberedValue returns the empty marker, so later passes reuse the
        // stored instances.
        if (rememberedState == empty) {
            rememberedState = new yq1();
            composer.updateRememberedValue(rememberedState);
        }
        yq1 keyState = (yq1) rememberedState;
        Object rememberedHolder = composer.rememberedValue();
        if (rememberedHolder == empty) {
            rememberedHolder = new ht();
            composer.updateRememberedValue(rememberedHolder);
        }
        ht holder = (ht) rememberedHolder;
        // A new fp1 is built on every pass, but it reaches the callback only when changed reports it
        // changed or nothing is stored yet.
        fp1 processor = new fp1(this.controller, this.pointerInput, this.selectionState, this.isSelectable, this.isCursorMode, keyState, this.clipboardManager, this.focusManager, holder, this.onKeyEvent, this.maxLines);
        boolean changed = composer.changed(processor);
        Object rememberedCallback = composer.rememberedValue();
        if (changed || rememberedCallback == empty) {
            g reference = new g(1, processor, fp1.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 4);
            composer.updateRememberedValue(reference);
            rememberedCallback = reference;
        }
        OneArgFunction keyCallback = (OneArgFunction) (KFunction) rememberedCallback;
        UiModifier result = Modifiers.onKey(EmptyModifier.INSTANCE, keyCallback);
        composer.end(false);
        return result;
    }
}
