/*
 * A Compose layout modifier node that measures its one child with the incoming constraints and
 * reports a layout sized from the result. It passes the measured object's clampedY as the layout
 * width and clampedX as the height. Placement is left to a LambdaDispatcher built from this node,
 * the measured child and kind 6.
 */
package unnamed;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import androidx.compose.ui.Modifier.Node;

public final class ScaledContent extends Node implements LayoutModifierNode {
    public Function1 callback;
    public boolean measured;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        ClampedPosition d = measurable.measure(j);
        int i = d.clampedY;
        int i2 = d.clampedX;
        return measureScope.layout(i, i2, MapsKt.emptyMap(), new LambdaDispatcher(this, d, (byte) 6));
    }

    @Override
    public final boolean isIntrinsicDisabled() {
        return false;
    }
}
