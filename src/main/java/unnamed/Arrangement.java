/*
 * Positions children along one axis: arrange fills outPositions from the sizes, and spacing
 * defaults to zero.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface Arrangement {
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    default float spacing() {
        return 0.0F;
    }
}
