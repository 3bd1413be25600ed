package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The link dialog's confirm action (ActionRunner kind 1, moved out): hands the typed link, as it
 * stands, to the dialog's submit function.
 */
public final class LinkSubmitAction implements jz3 {
    public final lz3 action;
    public final MutableState state;

    public LinkSubmitAction(lz3 function1, MutableState mutableState3) {
        this.action = function1;
        this.state = mutableState3;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState3 = this.state;
        lz3 function1 = this.action;
        function1.invoke((String) mutableState3.getValue());
        return Unit.INSTANCE;
    }
}
