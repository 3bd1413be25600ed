package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion: the layout node's constructor and setters. */
public final class ComposeNodeDefaults {
    private ComposeNodeDefaults() {
    }

    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
