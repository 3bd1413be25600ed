package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** MutableStateFlow and snapshotFlow, each handing on to the function it stands for. */
public final class StateFlows {
    private StateFlows() {}

    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableStateFlow createState(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** snapshotFlow(block). */
    public static Flow observe(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }
}
