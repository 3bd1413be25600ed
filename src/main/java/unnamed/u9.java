package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode setters (obfuscated names). */
public final class u9 {
   public static final Function2<ComposeUiNode, Modifier, Unit> q1 = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> r1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> s1 = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, Integer, Unit> t1 = ComposeUiNode.Companion.getSetCompositeKeyHash();

   private u9() {
   }
}
