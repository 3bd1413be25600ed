package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

/**
 * Compose layout constants under one name: the ComposeUiNode factory and setters (the real ones, see NodeSetter),
 * and the alignments the layout code passes (start/horizontalStart = Start, verticalTop = Top,
 * centerVertically = CenterVertically, center/topStart/topEnd = the 2-D ones).
 */
public final class UiNodes {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> CONSTRUCTOR = COMPANION.getConstructor();
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> constructor = CONSTRUCTOR;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> factory = CONSTRUCTOR;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> nodeConstructor = CONSTRUCTOR;
    public static final NodeSetter<androidx.compose.ui.node.ComposeUiNode, MeasurePolicy> setMeasurePolicy = NodeSetter.of(COMPANION.getSetMeasurePolicy());
    public static final NodeSetter<androidx.compose.ui.node.ComposeUiNode, Modifier> setModifier = NodeSetter.of(COMPANION.getSetModifier());
    public static final NodeSetter<androidx.compose.ui.node.ComposeUiNode, Integer> setCompositeKeyHash = NodeSetter.of(COMPANION.getSetCompositeKeyHash());
    public static final NodeSetter<androidx.compose.ui.node.ComposeUiNode, Integer> setKeyHash = setCompositeKeyHash;
    public static final NodeSetter<androidx.compose.ui.node.ComposeUiNode, CompositionLocalMap> setCompositionLocals = NodeSetter.of(COMPANION.getSetResolvedCompositionLocals());
    public static final NodeSetter<androidx.compose.ui.node.ComposeUiNode, CompositionLocalMap> setLocals = setCompositionLocals;
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal horizontalStart = start;
    public static final Alignment.Vertical verticalTop = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();

    private UiNodes() {
    }
}
