/*
 * Callback whose kind picks its action. Kind 0 enables the given GatedSink, adds the stored state
 * to its delegate, registers the sink and returns false. Every other kind reads an autofill value
 * and, when it is a toggle, sets the state's toggle to On or Off.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleStateCallback implements Callback {
    public final ValueSink state;
    public final int kind;

    public ToggleStateCallback(ValueSink state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        // Kinds other than 0 and 1 fall to default, which repeats the kind 1 handling.
        switch (kind) {
            case 0:
                GatedSink gatedSink = (GatedSink) event;
                gatedSink.enabled = true;
                gatedSink.delegate.add(state);
                StateFactory.register(gatedSink);
                return Boolean.FALSE;
            case 1:
                AutofillValue autofillValue = ((AutofillEvent) event).value;
                Boolean newState = null;
                if (autofillValue.isToggle()) {
                    newState = autofillValue.getToggleValue();
                }
                // Returns true only when a toggle value was applied; a non-toggle autofill value
                // leaves the state unchanged and returns false.
                boolean applied = newState != null;
                if (applied) {
                    SemanticsProps.setToggleState(state, newState ? TriState.On : TriState.Off);
                }
                return applied;
            default:
                autofillValue = ((AutofillEvent) event).value;
                newState = null;
                if (autofillValue.isToggle()) {
                    newState = autofillValue.getToggleValue();
                }
                applied = newState != null;
                if (applied) {
                    SemanticsProps.setToggleState(state, newState ? TriState.On : TriState.Off);
                }
                return applied;
        }
    }
}
