/*
 * Android view update block that syncs an EditText with the captured settings. It picks an input
 * type and reapplies it only when it changes. It sets the IME action, autofill hint and enabled
 * state, and replaces the text only when it differs.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;

public final class TextFieldUpdater implements Function1 {
    public final boolean plainText;

    public final String text;

    public final byte keyboardType;

    public final String autofillHint;

    public final boolean enabled;

    public final CounterState inputState;

    public TextFieldUpdater(boolean plainText, String text, int keyboardType, String autofillHint, boolean enabled, CounterState inputState) {
        this.plainText = plainText;
        this.text = text;
        this.keyboardType = (byte) keyboardType;
        this.autofillHint = autofillHint;
        this.enabled = enabled;
        this.inputState = inputState;
    }

    @Override
    public Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        editText.getClass();
        // Android InputType values: 2 is the number class, 1 plain text, 0x91 text with the
        // visible-password variation. keyboardType 1, 2 and 3 add the caps-characters, caps-words
        // and caps-sentences flags; for example, plainText with keyboardType 3 gives 0x4001.
        int inputType = 2;
        if (this.plainText) {
            inputType = 1;
            if (this.keyboardType == 1) {
                inputType = 0x1001;
            } else if (this.keyboardType == 3) {
                inputType = 0x4001;
            } else if (this.keyboardType == 2) {
                inputType = 0x2001;
            }
        } else if (this.text.length() == 0) {
            inputType = 0x91;
            if (this.keyboardType == 1) {
                inputType = 0x1091;
            } else if (this.keyboardType == 3) {
                inputType = 0x4091;
            } else if (this.keyboardType == 2) {
                inputType = 0x2091;
            }
        }

        CounterState state = this.inputState;
        // inputState caches the last applied type, so setInputType and the keyboard restart run
        // only on a change. The value -1 means no type has been applied yet, and then no restart
        // is made.
        if (inputType != state.get()) {
            editText.setInputType(inputType);
            if (state.get() != -1) {
                Object object = editText.getContext().getSystemService("input_method");
                Object obj2 = object instanceof InputMethodManager ? (InputMethodManager) object : null;
                if (obj2 != null) {
                    ((InputMethodManager) obj2).restartInput(editText);
                }
            }

            state.set(inputType);
        }

        // 5 is EditorInfo.IME_ACTION_NEXT.
        editText.setImeOptions(5);
        String autofillHint = this.autofillHint;
        if (autofillHint != null) {
            editText.setAutofillHints(autofillHint);
        }

        editText.setEnabled(this.enabled);
        if (!kotlin.jvm.internal.Intrinsics.areEqual(editText.getText().toString(), this.text)) {
            // The tag is TRUE only while the text is replaced here, and the cursor then moves to
            // the end of the new text.
            editText.setTag(Boolean.TRUE);
            editText.setText(this.text);
            editText.setSelection(this.text.length());
            editText.setTag(Boolean.FALSE);
        }

        return UnitValue.INSTANCE;
    }
}
