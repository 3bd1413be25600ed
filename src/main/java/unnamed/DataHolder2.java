package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import android.view.autofill.AutofillManager;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.vector.PathParser;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


/**
 * A two-slot holder (primary, secondary) that serves several small roles, picked by the
 * constructor:
 * - (save, restore): a Compose Saver whose save and restore hand on to the two functions;
 * - (first, second): a plain pair (fixup listener and writer, autofill manager and view...);
 * - (initial flag): a guarded Boolean state, primary the MutableStateFlow and secondary its
 *   read-only StateFlow (asStateFlow);
 * - (kind): 13 parses SVG path data into nodes;
 * - (): a selection cursor (selecting, lastPosition).
 */
public final class DataHolder2 implements Saver {
    public final byte kind;
    public Object primary;
    public Object secondary;
    public boolean selecting;
    public Object lastPosition;

    public DataHolder2() {
        this.kind = -1;
    }

    public DataHolder2(byte kind) {
        this.kind = kind;
    }

    public DataHolder2(boolean initial) {
        this.kind = -2;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(initial);
        this.primary = state;
        this.secondary = StateWrappers.wrapAsState(state);
    }

    public DataHolder2(Object first, Object second) {
        this.kind = -3;
        this.primary = first;
        this.secondary = second;
    }

    /** The held value: the flag of a Boolean state, else the first slot. */
    public Object getValue() {
        if (this.kind == -2) {
            return ((MutableStateFlow) this.primary).getValue();
        }
        return this.primary;
    }

    /** The pair's autofill manager (first slot). */
    public AutofillManager getAutofillManager() {
        return (AutofillManager) this.primary;
    }

    /** Kind 13: parses SVG path data, appending the nodes to the given list. */
    public ArrayList parsePathData(String pathData, ArrayList nodes) {
        return new PathParser().pathStringToNodes(pathData, nodes);
    }

    /**
     * Sets the flag to value when guard allows it, then hands onChange whether the value changed.
     * Returns whether it changed.
     */
    public synchronized boolean updateIfChanged(boolean value, Function0 guard, Function1 onChange) {
        if (!(Boolean) guard.invoke()) {
            return false;
        }
        MutableStateFlow state = (MutableStateFlow) this.primary;
        boolean changed = !((Boolean) state.getValue() == value);
        state.setValue(value);
        onChange.invoke(changed);
        return changed;
    }

    /** Sets the flag unconditionally and hands onChange whether the value changed. */
    public static void setAndCommit(DataHolder2 holder, boolean value, Function1 onChange) {
        boolean changed;
        synchronized (holder) {
            MutableStateFlow state = (MutableStateFlow) holder.primary;
            changed = !((Boolean) state.getValue() == value);
            state.setValue(value);
        }
        onChange.invoke(changed);
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return ((Function2) this.primary).invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return ((Function1) this.secondary).invoke(value);
    }
}
