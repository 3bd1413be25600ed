package unnamed.browserui;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion, read before a layout node is emitted. */
public final class i12 {
    public static final ComposeUiNode.Companion j = ComposeUiNode.Companion;

    private i12() {
    }
}
