package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose layout policies under the names their Java callers use: the
 * Row/Column policies hand on to RowPolicies (foundation RowKt/ColumnKt), the Box policy to
 * foundation BoxKt.maybeCachedBoxMeasurePolicy.
 */
public final class BoxKt {
    private BoxKt() {
    }

    /** Row or Column measure policy for an arrangement and an alignment. */
    public static MeasurePolicy Box(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.policyOf(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy box(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.policyOf(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy boxPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.policyOf(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.policyOf(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.policyOf(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.policyOf(arrangement, alignment, composer, changed);
    }

    /** Box measure policy for an alignment. */
    public static MeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return RowPolicies.box(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return RowPolicies.box(alignment, propagateMinConstraints);
    }
}
