package o;

import app.core.OneArgFunction;

import android.view.KeyEvent;

/** Key-event processor of a text field: edits the value and hands the new one to onValueChange. */
public final class KeyEventProcessor {
    public final TextFieldState state;
    public final SelectionManager manager;
    public final TextFieldValue value;
    public final boolean editable;
    public final boolean singleLine;
    public final DeadKeyState deadKeys;
    public final OffsetMapping mapping;
    public final KeyboardController keyboard;
    public final KeyMapping keyMapping;
    public final OneArgFunction onValueChange;
    public final int imeAction;

    public KeyEventProcessor(TextFieldState state, SelectionManager manager, TextFieldValue value, boolean editable, boolean singleLine, DeadKeyState deadKeys, OffsetMapping mapping, KeyboardController keyboard, KeyMapping keyMapping, OneArgFunction onValueChange, int imeAction) {
        this.state = state;
        this.manager = manager;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.deadKeys = deadKeys;
        this.mapping = mapping;
        this.keyboard = keyboard;
        this.keyMapping = keyMapping;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    /**
     * Handles a key press on an editable field: Del / Forward Del delete the selection or one
     * character, the left/right arrows, Home and End move the cursor. Returns false for any other
     * key, for key releases and when the field is not editable.
     */
    public final boolean process(KeyEvent event) {
        if (!this.editable || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        String text = this.value.text == null ? "" : this.value.text;
        int len = text.length();
        int start = Math.max(0, Math.min(len, (int) (this.value.selection >> 32)));
        int end = Math.max(0, Math.min(len, (int) this.value.selection));
        int lo = Math.min(start, end);
        int hi = Math.max(start, end);
        int cursor;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DEL:
            case KeyEvent.KEYCODE_FORWARD_DEL:
                if (lo == hi) {
                    // Nothing selected: delete the character before (Del) or after (Forward Del) the cursor.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                        lo = Math.max(0, lo - 1);
                    } else {
                        hi = Math.min(len, hi + 1);
                    }
                }
                text = text.substring(0, lo) + text.substring(hi);
                cursor = lo;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                cursor = lo < hi ? lo : Math.max(0, lo - 1);
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cursor = lo < hi ? hi : Math.min(len, hi + 1);
                break;
            case KeyEvent.KEYCODE_MOVE_HOME:
                cursor = 0;
                break;
            case KeyEvent.KEYCODE_MOVE_END:
                cursor = len;
                break;
            default:
                return false;
        }
        if (this.onValueChange != null) {
            this.onValueChange.invoke(new TextFieldValue(text, TextRange.pack(cursor, cursor)));
        }
        return true;
    }
}
