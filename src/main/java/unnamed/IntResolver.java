/*
 * Computes an int position for an item of a given size within the available space.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public interface IntResolver {
    int align(int size, int space, LayoutDirection layoutDirection);
}
