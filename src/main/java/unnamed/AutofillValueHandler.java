/*
 * Applies incoming text to the captured AutofillTextNode, choosing the action by type: 0 takes an
 * AutofillValueWrapper, 1 replaces the whole text with a StyledText, and any other type inserts a
 * StyledText. Each branch returns false and leaves the state untouched when enabled is false;
 * otherwise it returns true.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueHandler implements UnaryFunction {

    public final AutofillTextNode state;
    public final boolean enabled;
    public final byte type;

    public AutofillValueHandler(boolean enabled, AutofillTextNode state, byte type) {
        this.enabled = enabled;
        this.state = state;
        this.type = type;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                AutofillValueWrapper wrapper = (AutofillValueWrapper) o;
                if (!enabled) return false;
                AutofillValue value = wrapper.value;
                CharSequence text = null;
                // A non-text AutofillValue leaves text null, so the field keeps its old text, but
                // it is still marked filled and the follow-up coroutine still starts.
                if (value.isText()) {
                    text = value.getTextValue();
                }
                if (text != null) {
                    state.textState.setText(text);
                }
                state.filledState.setValue(Boolean.TRUE);
                // Runs StageRunner in the node's own coroutine scope, so that work continues after
                // invoke has already returned true.
                CoroutineLauncher.launch(state.nodeScope(), null, null, new StageRunner(state, null, (byte) 3), 3);
                return true;

            case 1:
                StyledText styled = (StyledText) o;
                if (!enabled) return false;
                state.textState.setText(styled);
                return true;

            default:
                StyledText inserted = (StyledText) o;
                if (!enabled) return false;
                TextStateEdits.insert(state.textState, inserted, false, false, 28);
                return true;
        }
    }
}
