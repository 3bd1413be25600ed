/*
 * Adds no members to Compose's Density; it only names the type.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

public interface DensityScope extends Density {}
