package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Puts one of the main screen's states back to the value it starts with, chosen by kind: 10 hides
 * the class-table switcher (false); 9 and 11 drop the pending share link (null).
 */
public final class StateResetAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateResetAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
            case 11:
                this.state.setValue(null);
                break;
            default:
                throw new IllegalArgumentException("no state reset of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
