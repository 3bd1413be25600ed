/*
 * Makes ToggleNodeElement modifiers: transform appends one with the given alignment and false, and
 * createModifier returns one at PageFinder.CENTER with true.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ModifierFactory2 implements PairMapper {
    public static final ModifierFactory2 INSTANCE = new ModifierFactory2();

    @Override
    public final Modifier transform(Modifier modifier, BiasAlignment alignment) {
        return modifier.then(new ToggleNodeElement(alignment, false));
    }

    public final Modifier createModifier() {
        return new ToggleNodeElement(PageFinder.CENTER, true);
    }
}
