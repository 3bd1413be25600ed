package unnamed;

import java.util.Map;

public final class MeasureResult2 implements wv5 {
    public final PlacementBlock placementBlock;
    public final int height;
    public final Map alignmentLines;
    public final lz3 layoutBlock;

    /**
     * Always holds the same constructor argument as height, and c() returns it.
     */
    public final int heightValue;
    public final int width;
    public final NodeMeasureScope measureScope;

    public MeasureResult2(int height, int width, Map alignmentLines, PlacementBlock placementBlock, NodeMeasureScope measureScope, lz3 layoutBlock) {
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
        lz3 block = this.layoutBlock;
        // A PlacementOwner scope runs the block on its own T0. Any other scope gets a new
        // LineMetrics built from height and the scope's direction, b() and i0().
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

    /**
     * Returns placementBlock, which is separate from the layoutBlock that b() runs.
     */
    @Override
    public final lz3 g() {
        return this.placementBlock;
    }
}
