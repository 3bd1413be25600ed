package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Pairs a theme with a shape color; neither value is checked for null.
 */
public final class ThemePair {
    public final ThemeColors theme;
    public final ComposableLambdaImpl shape;

    public ThemePair(ThemeColors colorsObj, ComposableLambdaImpl shape) {
        this.theme = colorsObj;
        this.shape = shape;
    }
}
