package unnamed.holders;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The member of the merged holder unnamed.ComposeValueKt that other files call: Column's remembered
 * measure policy. Callers import this class in place of the holder, which stays out of the build;
 * add a member here when a caller needs one.
 */
public final class ComposeValueKt {
    private ComposeValueKt() {
    }

    /**
     * Column's measure policy for the vertical arrangement and horizontal alignment
     * (ColumnKt.columnMeasurePolicy: the shared default for top and start, else remembered).
     */
    public static MeasurePolicy rememberValue(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
