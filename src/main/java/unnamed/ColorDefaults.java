/*
 * Holds one shared default Shape, built once by ControlLauncher.createShape(0).
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;
import unnamed.holders.ControlLauncher;

public abstract class ColorDefaults {
    public static final Shape DEFAULT_SHAPE = ControlLauncher.createShape(0);
}
