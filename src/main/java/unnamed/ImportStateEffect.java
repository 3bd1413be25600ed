package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The class-table import page's two launched effects (ClassTableImportKt.ImportPage), each keyed
 * on a value of the import state and running the action its State holds, read when the effect
 * runs, once that value holds:
 * kind 0 (keyed on ready): the import is done, the page's dismiss action runs;
 * kind 1 (keyed on a share code with its details that canImport() allows): the page's "end"
 * action runs.
 */
public final class ImportStateEffect implements Function2 {
    public final State uiState;
    public final MutableState action;
    public final byte kind;

    public ImportStateEffect(State uiState, MutableState action, Continuation continuation, byte kind) {
        this.uiState = uiState;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ActionUiState state = (ActionUiState) uiState.getValue();
        boolean holds = kind == 0 ? state.ready : state.hasShareCode && state.hasDetails && state.canImport();
        if (holds) {
            ((Function0) action.getValue()).invoke();
        }
        return UnitValue.INSTANCE;
    }
}
