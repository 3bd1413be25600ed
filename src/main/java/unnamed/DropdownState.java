/*
 * Holds a dropdown's Compose state: a visibility flag that starts false and a counter state that
 * starts at 0.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class DropdownState {
    public final MutableState visibleState;
    public final CounterState scrollState;

    public DropdownState() {
        this.visibleState = ComposeHelpers2.createState(Boolean.FALSE);
        this.scrollState = new CounterState(0);
    }
}
