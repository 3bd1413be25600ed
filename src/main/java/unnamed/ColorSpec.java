package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose members under one name: of(factory, kind) makes a CompositionLocal (kind 0 staticCompositionLocalOf,
 * kind 1 compositionLocalOf), the ComposeUiNode setters and the Center/TopStart alignments.
 */
public final class ColorSpec {
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    /** The onboarding's page dots, centred on their row. */
    public static final Alignment.Vertical INDICATOR_ALIGNMENT = Alignment.Companion.getCenterVertically();
    public static final NodeSetter<ComposeUiNode, MeasurePolicy> SET_MEASURE_POLICY = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_LOCAL_MAP = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter<ComposeUiNode, Integer> SET_COMPOSITE_KEY = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter<ComposeUiNode, Modifier> SET_MODIFIER = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());

    private ColorSpec() {
    }

    public static ProvidableCompositionLocal of(Function0 defaultFactory, byte kind) {
        return kind == 0 ? CompositionLocalKt.staticCompositionLocalOf(defaultFactory)
                : CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }
}
