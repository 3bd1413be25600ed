/*
 * An outsets value with all four sides fixed at zero, exposed as ZERO. equals, hashCode and
 * toString work from constant zeros, not from instance state.
 */
package unnamed;

public final class LayerOutsets {

    public static final LayerOutsets ZERO;

    static {
        LayerOutsets bounds = new LayerOutsets();
        // The non-negative check runs once at class initialization on literal zeros, so its
        // outcome depends only on compareDp.
        if (DpFormatter.compareDp(0.0f, 0.0f) < 0 || DpFormatter.compareDp(0.0f, 0.0f) < 0 || DpFormatter.compareDp(0.0f, 0.0f) < 0 || DpFormatter.compareDp(0.0f, 0.0f) < 0) {
            ArgumentChecks.fail("Layer outsets must be non-negative");
        }
        ZERO = bounds;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o ||
                ((o instanceof LayerOutsets) &&
                        DpFormatter.equalsDp(0.0f, 0.0f) &&
                        DpFormatter.equalsDp(0.0f, 0.0f) &&
                        DpFormatter.equalsDp(0.0f, 0.0f) &&
                        DpFormatter.equalsDp(0.0f, 0.0f));
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which reads no instance fields.
        return 0;
    }

    @Override
    public final String toString() {
        return "LayerOutsets(left=" +
                DpFormatter.format(0.0f) + ", top=" +
                DpFormatter.format(0.0f) + ", right=" +
                DpFormatter.format(0.0f) + ", bottom=" +
                DpFormatter.format(0.0f) + ")";
    }
}
