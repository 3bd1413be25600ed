/*
 * Sizes content to its own intrinsic width, using the minimum or maximum according to the size
 * mode. The intrinsic-width queries return that same width.
 */
package unnamed;

public final class IntrinsicSizeModifier extends IntrinsicSizeBase {

    public IntrinsicMode size;

    public boolean enforceIncoming;

    @Override // unnamed.IntrinsicSizeBase
    public final long calculateContentConstraints(MeasurableItem measurable, long constraints) {
        // The content is asked for its width at the incoming maximum height, so the chosen width
        // follows the content.
        int width = this.size == IntrinsicMode.Min ? measurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(constraints)) : measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
        // A negative intrinsic width is clamped to 0.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Preconditions.throwIllegalArgument("width must be >= 0");
        }
        // Passes the width as both width bounds, with 0 and Integer.MAX_VALUE as the other pair,
        // so the width is fixed and the height is left open.
        return ConstraintsBuilder.create(width, width, 0, Integer.MAX_VALUE);
    }

    @Override // unnamed.IntrinsicSizeBase
    public final boolean enforceIncoming() {
        return this.enforceIncoming;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        return this.size == IntrinsicMode.Min ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
        // Min and max intrinsic width both return the same width chosen by the mode.
        return this.size == IntrinsicMode.Min ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height);
    }

    public IntrinsicSizeModifier(int flags) {
        super(flags);
    }
}
