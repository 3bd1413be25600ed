package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose layout-node setters (ComposeUiNode.Companion) and Alignment constants. */
public final class UiConstants {
   public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getCenter();
   public static final Alignment CENTER = Alignment.Companion.getCenter();
   public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
   public static final Alignment.Horizontal COLUMN_ALIGNMENT = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Horizontal COLUMN_START = Alignment.Companion.getStart();
   public static final Alignment.Vertical ROW_ALIGNMENT = Alignment.Companion.getCenterVertically();
   public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
   public static final Alignment.Horizontal START = Alignment.Companion.getStart();
   public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
   public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
   public static final Alignment TOP_START = Alignment.Companion.getTopStart();
   /** Course cell (a Box): title top-left, room row bottom-left, note icon top-right, status badge bottom-right. */
   public static final Alignment TITLE_ALIGN = Alignment.Companion.getTopStart();
   public static final Alignment ROOM_ALIGN = Alignment.Companion.getBottomStart();
   public static final Alignment NOTE_ALIGN = Alignment.Companion.getTopEnd();
   public static final Alignment BADGE_ALIGN = Alignment.Companion.getBottomEnd();
   public static final Alignment.Vertical TOP_VERTICALLY = Alignment.Companion.getTop();
   public static final Alignment bottomEndAlignment = Alignment.Companion.getBottomEnd();
   public static final Alignment centerAlignment = Alignment.Companion.getCenter();
   public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
   public static final Alignment middleAlignment = Alignment.Companion.getCenter();
   public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Alignment.Horizontal start = Alignment.Companion.getStart();
   public static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
   public static final Alignment.Vertical top = Alignment.Companion.getTop();
   public static final Alignment topEndAlignment = Alignment.Companion.getTopEnd();
   public static final Alignment topStart = Alignment.Companion.getTopStart();

   private UiConstants() {
   }
}
