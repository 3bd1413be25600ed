package unnamed;
import androidx.compose.ui.unit.Density;

public interface Arrangement {
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions);

    /**
     * No gap between children unless an implementation overrides this.
     */
    default float spacing() {
        return 0.0F;
    }
}
