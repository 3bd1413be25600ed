package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose's ComposeUiNode companion (the layout nodes' constructor and setters), under its scrambled name. */
public final class i12 {
    public static final ComposeUiNode.Companion j = ComposeUiNode.Companion;

    private i12() {
    }
}
