package unnamed;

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

import okhttp3.OkHttpClient;

/**
 * A two-slot holder (primary, secondary) that serves several small roles, picked by the
 * constructor:
 * - (save, restore): a Compose Saver whose save and restore hand on to the two functions;
 * - (first, second): a plain pair (fixup listener and writer, autofill manager and view...);
 * - (initial flag): a guarded Boolean state, primary the MutableStateFlow and secondary its
 *   read-only StateFlowWrapper;
 * - (kind): 13 parses SVG path data into nodes; 15 is the source of the TLS pin document,
 *   primary its URL on the backend and secondary the client that fetches it;
 * - (): a selection cursor (selecting, lastPosition).
 */
public final class DataHolder2 implements Saver {
    /** Backend path of the signed TLS pin document, under the configured base URL. */
    public static final String PIN_DOCUMENT_PATH = "tls/pin-document";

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
        if (kind == 15) {
            this.primary = BackendEndpoint.resolve(PIN_DOCUMENT_PATH);
            this.secondary = new OkHttpClient();
        }
    }

    public DataHolder2(boolean initial) {
        this.kind = -2;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(initial);
        this.primary = state;
        this.secondary = new StateFlowWrapper((StateSink2) (Object) state, null);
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
