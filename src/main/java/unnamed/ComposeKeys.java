package unnamed;

import android.content.Context;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpSize;
import androidx.glance.CompositionLocalsKt;

/**
 * Merged static holder of Compose values: the layout-node setters (ComposeUiNode.Companion), the
 * default alignments of Row/Column/Box, updateChangedFlags, and the glance widget locals (context,
 * size).
 */
public final class ComposeKeys {
    private ComposeKeys() {}

    // ---- ComposeUiNode setters ----
    public static final NodeSetter<ComposeUiNode, Modifier> SET_MODIFIER = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
    public static final NodeSetter<ComposeUiNode, Modifier> setModifier = SET_MODIFIER;
    public static final NodeSetter<ComposeUiNode, Modifier> MODIFIER_KEY = SET_MODIFIER;
    public static final NodeSetter<ComposeUiNode, Modifier> q1 = SET_MODIFIER;

    public static final NodeSetter<ComposeUiNode, MeasurePolicy> SET_MEASURE_POLICY = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter<ComposeUiNode, MeasurePolicy> setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter<ComposeUiNode, MeasurePolicy> ICON_KEY = SET_MEASURE_POLICY;
    public static final NodeSetter<ComposeUiNode, MeasurePolicy> s1 = SET_MEASURE_POLICY;

    public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_LOCALS = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_LOCAL_MAP = SET_LOCALS;
    public static final NodeSetter<ComposeUiNode, CompositionLocalMap> setLocalMap = SET_LOCALS;
    public static final NodeSetter<ComposeUiNode, CompositionLocalMap> LOCAL_MAP_KEY = SET_LOCALS;
    public static final NodeSetter<ComposeUiNode, CompositionLocalMap> r1 = SET_LOCALS;

    public static final NodeSetter<ComposeUiNode, Integer> SET_KEY_HASH = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter<ComposeUiNode, Integer> setCompositeKeyHash = SET_KEY_HASH;
    public static final NodeSetter<ComposeUiNode, Integer> COUNT_KEY = SET_KEY_HASH;
    public static final NodeSetter<ComposeUiNode, Integer> t1 = SET_KEY_HASH;

    // ---- alignments ----
    /** Column's default horizontal alignment. */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal ALIGN_START = START;
    public static final Alignment.Horizontal S0 = START;
    public static final Alignment.Horizontal columnAlignment = START;

    /** Row's default vertical alignment. */
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical P0 = TOP;
    public static final Alignment.Vertical rowTopAlignment = TOP;

    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical ALIGN_CENTER_VERTICAL = CENTER_VERTICALLY;
    public static final Alignment.Vertical HORIZONTAL_CENTER = CENTER_VERTICALLY;
    public static final Alignment.Vertical rowCenterAlignment = CENTER_VERTICALLY;
    public static final Alignment.Vertical Q0 = CENTER_VERTICALLY;

    /** Box's default content alignment. */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment ALIGN_TOP_START = TOP_START;
    public static final Alignment boxAlignment = TOP_START;
    public static final Alignment X = TOP_START;

    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();

    // ---- changed flags ----
    /** updateChangedFlags(flags): the flags a restarted composable passes on. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int spreadBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int C(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // ---- glance widget locals ----
    public static final ProvidableCompositionLocal<Context> localContext = CompositionLocalsKt.getLocalContext();
    public static final ProvidableCompositionLocal<DpSize> localSize = CompositionLocalsKt.getLocalSize();
}
