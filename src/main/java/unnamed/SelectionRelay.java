package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * The share panel's handlers of its selection state (a SelectionState): kind 0, the preset
 * picker, selects the chosen entry (the whole table or one term) and keeps the compatibility flag
 * only while the builder has a link for other class-table apps of that entry; kind 1, the
 * compatibility toggle, sets the flag to the toggle's value.
 */
public final class SelectionRelay implements Function1 {
    public final TatUrlBuilder share;
    public final MutableState selectionState;
    public final byte kind;

    public SelectionRelay(TatUrlBuilder share, MutableState selectionState, byte kind) {
        this.share = share;
        this.selectionState = selectionState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SelectionState current = (SelectionState) selectionState.getValue();
        if (kind == 0) {
            DeleteRequest choice = (DeleteRequest) value;
            selectionState.setValue(new SelectionState(choice, current.tatCompatible && share.buildShareUrl(choice) != null));
        } else {
            selectionState.setValue(new SelectionState(current.selection, (Boolean) value));
        }
        return UnitValue.INSTANCE;
    }
}
