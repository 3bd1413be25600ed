package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Compose's layout-node factory (ComposeUiNode.Constructor) under the names some layouts read it
 * by; the same value as ComposeUiNode.Companion.getConstructor().
 */
public final class ChildLayoutHolder {
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = CONSTRUCTOR;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> NODE_FACTORY = CONSTRUCTOR;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> FACTORY = CONSTRUCTOR;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> factory = CONSTRUCTOR;

    private ChildLayoutHolder() {
    }
}
