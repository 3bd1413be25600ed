/*
 * Wraps another DeferredValue and answers measurement from its intrinsic sizes. Every intrinsic
 * query and getParentData goes unchanged to main, whatever the mode. Only measure reads the two
 * enum fields, casting them per mode to one of three enum pairs: MinMax/Dimension,
 * MinMaxMode/DimensionMode or MinMaxKind/DimensionKind. measure returns an IntrinsicPlaceholder
 * sized by a max or min intrinsic along the chosen dimension and by the constraint's maximum along
 * the other dimension, tagged with the mode number.
 */
package unnamed;

public final class DelegatedMeasurePolicy implements DeferredValue {
    /**
     * 0, 1 or any other value; picks the enum types that delegate and secondary are cast to in
     * measure and the tag the placeholder gets. If the enums' real types do not match the mode,
     * measure throws ClassCastException.
     */
    public final int mode;
    public final DeferredValue main;
    /**
     * Max selects the max intrinsic; any other constant selects the min intrinsic.
     */
    public final Enum delegate;
    /**
     * Width measures along width; any other constant measures along height.
     */
    public final Enum secondary;

    public DelegatedMeasurePolicy(DeferredValue deferredValue, Enum delegate, Enum secondary, int mode) {
        this.mode = mode;
        this.main = deferredValue;
        this.delegate = delegate;
        this.secondary = secondary;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        switch (this.mode) {
            case 0:
                return this.main.minIntrinsicWidth(i);
            case 1:
                return this.main.minIntrinsicWidth(i);
            default:
                return this.main.minIntrinsicWidth(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        switch (this.mode) {
            case 0:
                return this.main.maxIntrinsicWidth(i);
            case 1:
                return this.main.maxIntrinsicWidth(i);
            default:
                return this.main.maxIntrinsicWidth(i);
        }
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        switch (this.mode) {
            case 0:
                return this.main.minIntrinsicHeight(i);
            case 1:
                return this.main.minIntrinsicHeight(i);
            default:
                return this.main.minIntrinsicHeight(i);
        }
    }

    // Measures to the wrapped policy's intrinsic size along the requested dimension.
    @Override
    public final MeasuredResult measure(long j) {
        int mode = this.mode;
        Enum delegate = this.delegate;
        Enum secondary = this.secondary;
        DeferredValue main = this.main;
        // Used as the cross size when that side of the constraints is unbounded.
        int unbounded = 32767;
        switch (mode) {
            case 0:
                {
                    Dimension dimension = (Dimension) secondary;
                    MinMax minMax = (MinMax) delegate;
                    MinMax max = MinMax.Max;
                    IntrinsicPlaceholder placeholder;
                    // Width case: the intrinsic width is queried at the constraints' max height.
                    // Example: with a bounded max height of 200 and Max, the result is
                    // (main.maxIntrinsicWidth(200), 200); with an unbounded height the second
                    // value is 32767.
                    if (dimension == Dimension.Width) {
                        int width = minMax == max ? main.maxIntrinsicWidth(ConstraintsUtil.maxHeight(j)) : main.minIntrinsicWidth(ConstraintsUtil.maxHeight(j));
                        int height = ConstraintsUtil.hasBoundedHeight(j) ? ConstraintsUtil.maxHeight(j) : unbounded;
                        placeholder = new IntrinsicPlaceholder(width, height, 0);
                    } else {
                        int height = minMax == max ? main.maxIntrinsicHeight(ConstraintsUtil.maxWidth(j)) : main.minIntrinsicHeight(ConstraintsUtil.maxWidth(j));
                        int width = ConstraintsUtil.hasBoundedWidth(j) ? ConstraintsUtil.maxWidth(j) : unbounded;
                        placeholder = new IntrinsicPlaceholder(width, height, 0);
                    }
                    return placeholder;
                }
            case 1:
                {
                    // Same steps as mode 0, but with the DimensionMode and MinMaxMode enums and
                    // tag 1.
                    DimensionMode dimension = (DimensionMode) secondary;
                    MinMaxMode minMax = (MinMaxMode) delegate;
                    MinMaxMode max = MinMaxMode.Max;
                    IntrinsicPlaceholder placeholder;
                    if (dimension == DimensionMode.Width) {
                        int width = minMax == max ? main.maxIntrinsicWidth(ConstraintsUtil.maxHeight(j)) : main.minIntrinsicWidth(ConstraintsUtil.maxHeight(j));
                        int height = ConstraintsUtil.hasBoundedHeight(j) ? ConstraintsUtil.maxHeight(j) : unbounded;
                        placeholder = new IntrinsicPlaceholder(width, height, 1);
                    } else {
                        int height = minMax == max ? main.maxIntrinsicHeight(ConstraintsUtil.maxWidth(j)) : main.minIntrinsicHeight(ConstraintsUtil.maxWidth(j));
                        int width = ConstraintsUtil.hasBoundedWidth(j) ? ConstraintsUtil.maxWidth(j) : unbounded;
                        placeholder = new IntrinsicPlaceholder(width, height, 1);
                    }
                    return placeholder;
                }
            default:
                {
                    // Same steps again with DimensionKind and MinMaxKind and tag 2; every mode
                    // other than 0 and 1 lands here.
                    DimensionKind dimension = (DimensionKind) secondary;
                    MinMaxKind minMax = (MinMaxKind) delegate;
                    MinMaxKind max = MinMaxKind.Max;
                    IntrinsicPlaceholder placeholder;
                    if (dimension == DimensionKind.Width) {
                        int width = minMax == max ? main.maxIntrinsicWidth(ConstraintsUtil.maxHeight(j)) : main.minIntrinsicWidth(ConstraintsUtil.maxHeight(j));
                        int height = ConstraintsUtil.hasBoundedHeight(j) ? ConstraintsUtil.maxHeight(j) : unbounded;
                        placeholder = new IntrinsicPlaceholder(width, height, 2);
                    } else {
                        int height = minMax == max ? main.maxIntrinsicHeight(ConstraintsUtil.maxWidth(j)) : main.minIntrinsicHeight(ConstraintsUtil.maxWidth(j));
                        int width = ConstraintsUtil.hasBoundedWidth(j) ? ConstraintsUtil.maxWidth(j) : unbounded;
                        placeholder = new IntrinsicPlaceholder(width, height, 2);
                    }
                    return placeholder;
                }
        }
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        switch (this.mode) {
            case 0:
                return this.main.maxIntrinsicHeight(i);
            case 1:
                return this.main.maxIntrinsicHeight(i);
            default:
                return this.main.maxIntrinsicHeight(i);
        }
    }

    @Override
    public final java.lang.Object getParentData() {
        switch (this.mode) {
            case 0:
                return this.main.getParentData();
            case 1:
                return this.main.getParentData();
            default:
                return this.main.getParentData();
        }
    }
}
