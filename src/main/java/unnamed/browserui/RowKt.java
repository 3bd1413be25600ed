package unnamed.browserui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import unnamed.AppArrangement;

/** Layout's row measure policy, typed RowMeasurePolicy for its callers. */
public final class RowKt {
    private RowKt() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontal =
                arrangement instanceof androidx.compose.foundation.layout.Arrangement.Horizontal
                        ? (androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement
                        : new AppArrangement(arrangement);
        return new RowMeasurePolicy(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontal, alignment, composer, changed));
    }
}
