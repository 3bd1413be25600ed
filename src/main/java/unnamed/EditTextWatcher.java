/*
 * onTextChanged records the start and length of the latest insertion, and afterTextChanged acts on
 * that range once the edit is complete. When the controller is ready and in state 1, the range is
 * reformatted at once. In states 0 and 3, one ReformatHelper per watcher is registered as a ready
 * callback, and other states drop the change. reformatAll processes the whole text the same way
 * and then puts the selection back.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * [TextWatcher] that hands each changed range of an [EditText] to [ReformatController],
 * or registers a callback while the controller is not ready yet.
 */
public final class EditTextWatcher implements TextWatcher {
    public final EditText editText;
    public ReformatHelper helper;
    public int start;
    public int count;
    /**
     * Setting this to false makes afterTextChanged skip every edit.
     */
    public boolean enabled = true;

    public EditTextWatcher(EditText editText) {
        super();
        this.editText = editText;
    }

    /**
     * Does nothing unless state is 1 and the field exists and is attached to a window. A null
     * editable is processed as the range 0 to 0.
     */
    public static void reformatAll(EditText editText, int state) {
        if (state == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable text = editText.getEditableText();
            // The bounds are read before processing so they can be reapplied afterwards. Selection
            // returns -1 for a bound that is not set.
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            ReformatController controller = ReformatController.get();
            int end;
            if (text == null) {
                end = 0;
            } else {
                end = text.length();
            }
            controller.process(0, end, 0, text);
            // Restore the selection that was there before the whole text was processed.
            if (selectionStart >= 0) {
                if (selectionEnd >= 0) {
                    Selection.setSelection(text, selectionStart, selectionEnd);
                    return;
                }
                Selection.setSelection(text, selectionStart);
                return;
            }
            if (selectionEnd >= 0) {
                Selection.setSelection(text, selectionEnd);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // afterTextChanged receives no range, so the start and inserted length are kept here for
        // it.
        this.start = start;
        this.count = count;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        EditText editText = this.editText;
        if (editText.isInEditMode() || !this.enabled || !ReformatController.isReady()) {
            return;
        }
        int start = this.start;
        int count = this.count;
        // A pure deletion has count 0 and needs no reformatting.
        if (count > 0) {
            // State 1: process the changed range now; states 0 and 3: wait for the callback.
            int state = ReformatController.get().getState();
            if (state != 0) {
                if (state == 1) {
                    // Processes the inserted range from start to start + count. For example,
                    // inserting 3 characters at 4 covers 4 to 7.
                    ReformatController.get().process(start, count + start, 0, s);
                    return;
                }
                if (state != 3) {
                    return;
                }
            }
            ReformatController controller = ReformatController.get();
            // Created once per watcher and reused for every later registration.
            if (this.helper == null) {
                this.helper = new ReformatHelper(editText);
            }
            controller.addReadyCallback(this.helper);
        }
    }
}
