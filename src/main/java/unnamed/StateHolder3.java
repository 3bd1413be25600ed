/*
 * Immutable holder for one Compose FocusState value.
 */
package unnamed;
import androidx.compose.ui.focus.FocusState;

public final class StateHolder3 {
    public final FocusState state;

    public StateHolder3(FocusState state) {
        this.state = state;
    }
}
