/*
 * Provides an overscroll controller that is remembered across recompositions, and a helper that
 * appends a ModifierElement to a modifier. rememberOverscrollController reads an OverscrollFactory
 * from the defaultLocalValue composition local and returns null when none is provided.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class PaddingModifiersKt {
    public static final LocalProvider defaultLocalValue = new LocalProvider(new ActionDispatcher3((byte) 28), (byte) 0);

    public static final Modifier withElement(Modifier modifier3) {
        return modifier3.then(new ModifierElement());
    }

    public static final OverscrollController rememberOverscrollController(Composer composer) {
        // The replace group is ended on both the null path and the normal path, so group starts
        // and ends stay balanced.
        composer.startReplaceGroup(282942128);
        OverscrollFactory factory = (OverscrollFactory) composer.consume(defaultLocalValue);
        if (factory == null) {
            composer.endReplaceGroup();
            return null;
        }
        // A new controller is created only when the factory changed or nothing was remembered yet.
        boolean changed = composer.changed(factory);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new OverscrollController(factory.context, factory.density, factory.glowConfig);
            composer.updateRememberedValue(remembered);
        }
        OverscrollController overscrollController = (OverscrollController) remembered;
        composer.endReplaceGroup();
        return overscrollController;
    }
}
