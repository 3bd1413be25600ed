package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor, the layout-node factory (obfuscated name). */
public final class t15 {
   public static final Function0<ComposeUiNode> w1 = ComposeUiNode.Companion.getConstructor();

   private t15() {
   }
}
