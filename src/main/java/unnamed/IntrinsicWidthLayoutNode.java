/*
 * Layout node that sizes content to its own intrinsic width. intrinsicSize picks the min or max
 * intrinsic width, and measureWidth turns that into constraints that fix the width and leave the
 * height unbounded. When enforced is set and the incoming constraints already fix the width, they
 * pass through untouched.
 */
package unnamed;

public final class IntrinsicWidthLayoutNode extends AbstractLayoutNode {
    public boolean enforced;
    public IntrinsicSizeMode intrinsicSize;

    public IntrinsicWidthLayoutNode(byte b) {
        super(b);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        IntrinsicSizeMode min = IntrinsicSizeMode.Min;
        // Only Min selects the min query; any other value, including null, falls through to the
        // max query.
        return this.intrinsicSize != min ? measurable.maxIntrinsicWidth(height) : measurable.minIntrinsicWidth(height);
    }

    @Override
    public long measureWidth(MeasurableItem measurable, long constraints) {
        int width;
        if(this.enforced && Objects2.hasFixedWidth(constraints)) {
            return constraints;
        }
        if(this.intrinsicSize == IntrinsicSizeMode.Min) {
            width = measurable.minIntrinsicWidth(Objects2.maxHeight(constraints));
        }
        else {
            width = measurable.maxIntrinsicWidth(Objects2.maxHeight(constraints));
        }
        // Negative intrinsic widths clamp to 0, so a reported -5 yields constraints fixed at width
        // 0.
        int clampedWidth = width < 0 ? 0 : width;
        if(clampedWidth < 0) {
            Checks.failIllegalArgument("width(" + clampedWidth + ") must be >= 0");
        }
        // Fixed width, unbounded height.
        return ConstraintsFactory.create(clampedWidth, clampedWidth, 0, Integer.MAX_VALUE);
    }

    @Override
    public boolean isEnforced() {
        return this.enforced;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        IntrinsicSizeMode min = IntrinsicSizeMode.Min;
        return this.intrinsicSize != min ? measurable.maxIntrinsicWidth(height) : measurable.minIntrinsicWidth(height);
    }
}
