/*
 * Pairs a StateOwner with a new, empty ChangeList and a mutable dirty flag that starts false.
 */
package unnamed;
import androidx.compose.runtime.changelist.ChangeList;

public final class StateHolder10 {
    public final ChangeList stateChanges;
    public final StateOwner owner;
    public boolean dirty;

    public StateHolder10(StateOwner owner) {
        StateOwner stateOwner = owner;
        this.dirty = false;
        this.stateChanges = new ChangeList();
        this.owner = stateOwner;
    }
}
