package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose layout helpers under the names some screens use: the node's composite-key hash and
 * modifier setters of an inlined Layout (as NodeHelpers), Modifier.clip, and
 * StateFlow.collectAsState().
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, Function2 block, Composer applier) {
        NodeHelpers.setKeyHash(hash, composer, block, applier);
    }

    public static WeightModifier setModifierWithWeight(Composer composer, Modifier modifier, Function2 block, float weight, boolean fill) {
        return NodeHelpers.setModifierThenWeight(composer, modifier, block, weight, fill);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** StateFlow.collectAsState(): the flow's current value as a State, updated while composed. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
