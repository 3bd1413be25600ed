package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The link dialog's confirm action (ActionRunner kind 1, moved out): hands the typed link, as it
 * stands, to the dialog's submit function.
 */
public final class LinkSubmitAction implements Function0 {
    public final Function1 action;
    public final MutableState state;

    public LinkSubmitAction(Function1 function1, MutableState mutableState3) {
        this.action = function1;
        this.state = mutableState3;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState3 = this.state;
        Function1 function1 = this.action;
        function1.invoke((String) mutableState3.getValue());
        return Unit.INSTANCE;
    }
}
