package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose layout-node setters (ComposeUiNode.Companion) and Alignment constants. */
public final class LayoutConstants {
   public static final Alignment BOX_CONTENT_ALIGN = Alignment.Companion.getTopStart();
   public static final Alignment CENTER = Alignment.Companion.getCenter();
   public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
   public static final Alignment.Horizontal COLUMN_CENTER = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Horizontal COLUMN_START = Alignment.Companion.getStart();
   public static final Alignment.Vertical ROW_CENTER = Alignment.Companion.getCenterVertically();
   public static final NodeSetter<ComposeUiNode, Integer> SET_HASH = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> SET_KEY_HASH = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_LOCALS = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> SET_MEASURE_POLICY = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, Modifier> SET_MODIFIER = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
   public static final Alignment.Horizontal START = Alignment.Companion.getStart();
   public static final Alignment TOP_START = Alignment.Companion.getTopStart();
   public static final Alignment center = Alignment.Companion.getCenter();
   public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
   public static final Alignment.Horizontal horizontalStart = Alignment.Companion.getStart();
   public static final NodeSetter<ComposeUiNode, Integer> setCompositeKeyHash = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> setKeyHash = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> setLocalMap = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> setLocals = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> setMeasurePolicy = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, Modifier> setModifier = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
   public static final Alignment.Horizontal start = Alignment.Companion.getStart();
   public static final Alignment topStart = Alignment.Companion.getTopStart();
   public static final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
   public static final Alignment.Vertical verticalTop = Alignment.Companion.getTop();

   private LayoutConstants() {
   }
}
