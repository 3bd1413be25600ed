package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The endpoint-change alert's dismiss action: clears the pending change, which closes the alert
 * (the screen shows it only while a change is pending).
 */
public final class EndpointChangeDismiss implements Function0 {
    public final MutableState pendingChangeState;

    public EndpointChangeDismiss(MutableState pendingChangeState) {
        this.pendingChangeState = pendingChangeState;
    }

    @Override
    public Object invoke() {
        this.pendingChangeState.setValue(null);
        return Unit.INSTANCE;
    }
}
