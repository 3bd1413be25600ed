package unnamed.browserui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import unnamed.AppArrangement;

/** Layout's column measure policy; the app's own arrangements go through AppArrangement. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        androidx.compose.foundation.layout.Arrangement.Vertical vertical =
                arrangement instanceof androidx.compose.foundation.layout.Arrangement.Vertical
                        ? (androidx.compose.foundation.layout.Arrangement.Vertical) arrangement
                        : new AppArrangement(arrangement);
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment, composer, changed);
    }
}
