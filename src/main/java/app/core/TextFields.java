package app.core;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/** The text input of the screens: an EditText whose typing writes its state without rebuilding it. */
public final class TextFields {
    public static EditText field(ComposeContext composer, String hint, MutableValue state, boolean password) {
        EditText edit = new EditText(composer.getContext());
        edit.setHint(hint);
        edit.setSingleLine(true);
        // After setSingleLine, so the password transformation is the one that stays.
        edit.setInputType(password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_PHONE);
        edit.setText(state.value != null ? (String) state.value : "");
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Raw write: typing must not recompose (and so rebuild) the field.
                state.value = s.toString();
            }
        });
        return composer.addView(edit, Sizes.fillWidth);
    }
}
