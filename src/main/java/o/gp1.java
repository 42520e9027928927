package o;

public final class gp1 implements g90 {

    public final rk0 controller;
    public final kv1 focusManager;
    public final boolean isCursorMode;
    public final boolean isSelectable;
    public final int maxLines;
    public final r80 onKeyEvent;
    public final eq1 selectionState;
    public final ov0 clipboardManager;
    public final xp1 pointerInput;

    public gp1(rk0 controller, xp1 pointerInput, eq1 selectionState, boolean isSelectable, boolean isCursorMode, ov0 clipboardManager, kv1 focusManager, r80 onKeyEvent, int maxLines) {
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
    public final Object c(Object receiver, Object composerObject, Object changedObject) {
        xq0 modifier = (xq0) receiver;
        wo composer = (wo) composerObject;
        ((Integer) changedObject).intValue();
        // The W group is closed by p(false) before returning on every path.
        composer.W(851809892);
        Object rememberedState = composer.L();
        de1 empty = qo.a;
        // yq1 and ht are created only when L returns the empty marker, so later passes reuse the
        // stored instances.
        if (rememberedState == empty) {
            rememberedState = new yq1();
            composer.g0(rememberedState);
        }
        yq1 keyState = (yq1) rememberedState;
        Object rememberedHolder = composer.L();
        if (rememberedHolder == empty) {
            rememberedHolder = new ht();
            composer.g0(rememberedHolder);
        }
        ht holder = (ht) rememberedHolder;
        // A new fp1 is built on every pass, but it reaches the callback only when h reports it
        // changed or nothing is stored yet.
        fp1 processor = new fp1(this.controller, this.pointerInput, this.selectionState, this.isSelectable, this.isCursorMode, keyState, this.clipboardManager, this.focusManager, holder, this.onKeyEvent, this.maxLines);
        boolean changed = composer.h(processor);
        Object rememberedCallback = composer.L();
        if (changed || rememberedCallback == empty) {
            g reference = new g(1, processor, fp1.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 4);
            composer.g0(reference);
            rememberedCallback = reference;
        }
        r80 keyCallback = (r80) (p90) rememberedCallback;
        xq0 result = zg0.S(uq0.a, keyCallback);
        composer.p(false);
        return result;
    }
}
