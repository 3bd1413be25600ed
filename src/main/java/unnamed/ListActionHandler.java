/*
 * A composable lambda that renders AppUtilsKt.GpaSummaryCard with the stored items, stats and
 * label, and returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ListActionHandler implements Function2 {
    public final byte mode;
    public final List items;
    public final GpaStats stats;
    public final String label;

    public ListActionHandler(List list, GpaStats gpaStats, String str, int i, byte b) {
        this.mode = b;
        this.items = list;
        this.stats = gpaStats;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            case 0:
                AppUtilsKt.GpaSummaryCard(this.items, this.stats, this.label, composer, ChangedBits.update(1));
                return unitValue;
            // Every mode other than 0 lands here and makes the same call.
            default:
                AppUtilsKt.GpaSummaryCard(this.items, this.stats, this.label, composer, ChangedBits.update(1));
                return unitValue;
        }
    }
}
