package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode setters and Alignment constants (obfuscated names). */
public final class u9 {
   public static final Function2<ComposeUiNode, Modifier, Unit> q1 = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> r1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> s1 = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, Integer, Unit> t1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Alignment X = Alignment.Companion.getTopStart();
   public static final Alignment Y = Alignment.Companion.getTopCenter();
   public static final Alignment Z = Alignment.Companion.getTopEnd();
   public static final Alignment J0 = Alignment.Companion.getCenterStart();
   public static final Alignment K0 = Alignment.Companion.getCenter();
   public static final Alignment L0 = Alignment.Companion.getCenterEnd();
   public static final Alignment M0 = Alignment.Companion.getBottomStart();
   public static final Alignment N0 = Alignment.Companion.getBottomCenter();
   public static final Alignment O0 = Alignment.Companion.getBottomEnd();
   public static final Alignment.Vertical P0 = Alignment.Companion.getTop();
   public static final Alignment.Vertical Q0 = Alignment.Companion.getCenterVertically();
   public static final Alignment.Vertical R0 = Alignment.Companion.getBottom();
   public static final Alignment.Horizontal S0 = Alignment.Companion.getStart();
   public static final Alignment.Horizontal T0 = Alignment.Companion.getCenterHorizontally();

   private u9() {
   }
}
