/*
 * Shared Shape constants, built once by DimenFactory when the class loads.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;

public abstract class ThemeDimens {
    public static final Shape DefaultIconSize = DimenFactory.fromInt(50);
    public static final Shape DefaultPadding = DimenFactory.fromFloat(16.0F);
}
