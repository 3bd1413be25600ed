/*
 * Merges a default and an active long for a given LayoutDirection.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public interface LongCombiner {
    long combine(long defaultValue, long active, LayoutDirection offset);
}
