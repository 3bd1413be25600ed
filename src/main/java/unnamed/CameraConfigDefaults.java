/*
 * Exposes ComposeUiNode.Companion as a shared constant named defaultValue.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface CameraConfigDefaults {
    public static final ComposeUiNode.Companion defaultValue = ComposeUiNode.Companion;
}
