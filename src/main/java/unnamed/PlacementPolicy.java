/*
 * Contract for a node placement strategy: accepts admits every node by default, while matching,
 * priority, dispatch and the placement and readiness checks are left to implementers.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

public interface PlacementPolicy {
    default boolean accepts(Modifier.Node node) {
        return true;
    }

    boolean matches(Modifier.Node node);

    int getPriority();

    void dispatch(ComposeUiNode composed, long constraints, DispatchQueue callback, int layout, boolean policy);

    boolean canPlace(DispatchQueue composed, ComposeUiNode newLayout);

    boolean isReady(ComposeUiNode newLayout);
}
