package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Compose's ComposeUiNode companion members under the names the layout code reads them by: the layout-node
 * factory (ComposeUiNode.Constructor) under each spelling, and the Companion itself (Companion, j).
 */
public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion j = Companion;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> CONSTRUCTOR = Companion.getConstructor();
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> Constructor = CONSTRUCTOR;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> constructor = CONSTRUCTOR;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = CONSTRUCTOR;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> nodeConstructor = CONSTRUCTOR;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> factory = CONSTRUCTOR;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> w1 = CONSTRUCTOR;

    private ComposeUiNode() {
    }
}
