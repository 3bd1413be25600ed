/*
 * Measure result carrying a size, alignment lines and a placement callback. placeChildren picks
 * the scope at placement time. If the policy has animation enabled and the node's current state
 * has a subcomposition bridge, placement runs on the bridge's scope. Otherwise it runs on the
 * state's snapshot.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.functions.Function13;

public final class PreviewStreamSpec implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final LambdaDispatcher2 dispatcher;
    public final PlacementPolicy policy;
    public final PlacementOwner owner;
    public final Function13 placement;

    public PreviewStreamSpec(int width, int height, Map map, LambdaDispatcher2 lambdaDispatcher2, PlacementPolicy placementPolicy, PlacementOwner placementOwner, Function13 function13) {
        this.width = width;
        this.height = height;
        this.alignmentLines = map;
        this.dispatcher = lambdaDispatcher2;
        this.policy = placementPolicy;
        this.owner = placementOwner;
        this.placement = function13;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final void placeChildren() {
        // The node state is read when children are placed, not at construction, so the latest
        // value decides the scope.
        LazyLayoutSemantics node = this.owner.node;
        boolean animationEnabled = this.policy.isAnimationEnabled();
        Function13 function13 = this.placement;
        if (animationEnabled) {
            LayoutNodeSubcompositionsState bridge = ((IntrinsicLayoutNode) node.state.value).bridge;
            // A missing bridge falls through to the snapshot even while animation is enabled.
            if (bridge != null) {
                function13.invoke(bridge.placementScope);
                return;
            }
        }
        function13.invoke(((IntrinsicLayoutNode) node.state.value).snapshot);
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final Function13 getPlacement() {
        // Returns the dispatcher field, not the placement function that placeChildren invokes.
        return this.dispatcher;
    }
}
