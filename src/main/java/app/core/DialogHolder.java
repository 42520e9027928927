package app.core;

import android.app.Dialog;
import android.content.DialogInterface;

/** A dialog and the listener to tell when it is dismissed. */
public class DialogHolder {
    public Dialog mDialog;
    public DialogInterface.OnDismissListener mOnDismissListener;

    public DialogHolder(Dialog dialog, DialogInterface.OnDismissListener onDismissListener) {
        this.mDialog = dialog;
        this.mOnDismissListener = onDismissListener;
    }
}
