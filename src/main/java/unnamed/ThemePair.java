/*
 * Immutable pair of a ColorScheme2 and a composable lambda; with no equals override, two instances
 * compare by identity.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ThemePair {
    public final ColorScheme2 theme;
    public final ComposableLambdaImpl shape;

    public ThemePair(ColorScheme2 colorsObj, ComposableLambdaImpl shape) {
        this.theme = colorsObj;
        this.shape = shape;
    }
}
