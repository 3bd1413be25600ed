/*
 * Shared layout-node helpers: a default density, and an owner lookup that throws when the node has
 * no owner.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ComposeNodeUtils {

    public static final DensityImpl defaultDensity = CharsKt.createDefaultDensity();

    public static final ItemSource requireOwner(ComposeUiNode node) {
        ItemSource owner = node.owner;
        // A detached node has no owner, and that counts as an unreachable state.
        if (owner == null) {
            throw GeneralUtils.unreachableWithMessage("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
