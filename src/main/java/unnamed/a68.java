package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's row measure policy (rowMeasurePolicy(arrangement, alignment)), under its scrambled name. */
public final class a68 {
    private a68() {
    }

    /** The row's measure policy for the arrangement and vertical alignment ({@link RowPolicies#row}). */
    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }
}
