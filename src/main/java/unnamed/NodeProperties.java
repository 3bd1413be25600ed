package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * The layout-node setters (ComposeUiNode.SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier) and the row alignment the course members list's inline rows
 * use, handing on to the same values as PageFinder's.
 */
public final class NodeProperties {
    private NodeProperties() {
    }

    public static final NodeSetter<ComposeUiNode, MeasurePolicy> SET_MEASURE_POLICY = PageFinder.SET_MEASURE_POLICY;
    public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_LOCAL_MAP = PageFinder.SET_LOCAL_MAP;
    public static final NodeSetter<ComposeUiNode, Integer> SET_COMPOSITE_KEY = PageFinder.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter<ComposeUiNode, Modifier> SET_MODIFIER = PageFinder.SET_MODIFIER;
    public static final Alignment.Vertical CENTER_VERTICALLY = PageFinder.CENTER_VERTICALLY;
}
