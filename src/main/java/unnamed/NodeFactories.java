package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor, the factory of the layout nodes the composables emit. */
public final class NodeFactories {
   public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> DEFAULT = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> layoutNode = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> w1 = ComposeUiNode.Companion.getConstructor();

   private NodeFactories() {
   }
}
