package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Compose layout constants: the ComposeUiNode setters (see NodeSetter) and the default Row/Column alignments
 * (ROW_ALIGNMENT = Top, COLUMN_ALIGNMENT = Start).
 */
public final class ComposeConstants {
    public static final NodeSetter<ComposeUiNode, MeasurePolicy> SET_MEASURE_POLICY = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter<ComposeUiNode, Modifier> SET_MODIFIER = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
    public static final NodeSetter<ComposeUiNode, Integer> SET_KEY_HASH = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_LOCALS = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final Alignment.Vertical ROW_ALIGNMENT = Alignment.Companion.getTop();
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = Alignment.Companion.getStart();

    private ComposeConstants() {
    }
}
