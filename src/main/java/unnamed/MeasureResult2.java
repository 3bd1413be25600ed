/*
 * Measure result that keeps a width, a height, alignment lines and a placement block, and exposes
 * them through the wv5 accessors. b() runs the layout block with the scope's T0 when the scope is
 * a PlacementOwner. Otherwise it passes a new LineMetrics built from the height, the layout
 * direction and the scope's b() and i0() values.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasureResult2 implements wv5 {
    public final PlacementBlock placementBlock;
    public final int height;
    public final Map alignmentLines;
    public final Function1 layoutBlock;

    /**
     * Always equal to height; c() returns this copy while b() reads height.
     */
    public final int heightValue;
    public final int width;
    public final NodeMeasureScope measureScope;

    public MeasureResult2(int height, int width, Map alignmentLines, PlacementBlock placementBlock, NodeMeasureScope measureScope, Function1 layoutBlock) {
        this.height = height;
        this.measureScope = measureScope;
        this.layoutBlock = layoutBlock;
        this.heightValue = height;
        this.width = width;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public final int a() {
        return this.width;
    }

    @Override
    public final void b() {
        NodeMeasureScope scope = this.measureScope;
        boolean isPlacementOwner = scope instanceof PlacementOwner;
        Function1 block = this.layoutBlock;
        // The cast below is reached only after the instanceof check has passed.
        if (isPlacementOwner) {
            block.invoke(((PlacementOwner) scope).T0);
            return;
        }
        LineMetrics metrics = new LineMetrics(this.height, scope.getLayoutDirection(), scope.b(), scope.i0());
        block.invoke(metrics);
    }

    @Override
    public final int c() {
        return this.heightValue;
    }

    @Override
    public final Map d() {
        return this.alignmentLines;
    }

    @Override
    public final Function1 g() {
        return this.placementBlock;
    }
}
