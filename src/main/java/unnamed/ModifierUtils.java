/*
 * Appends an optional node element to a modifier chain, returning the chain unchanged when no
 * converter is given. It also builds one shared default motion when the class loads.
 */
package unnamed;
import androidx.compose.animation.core.Motion;
import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
    public static final Motion DefaultTransform;

    public static final Modifier applyOptionalEffect(Modifier modifier, NodeTarget target, Converter converter) {
        if (converter == null) {
            return modifier;
        }
        return modifier.then(new NodeElementFactory(target, converter));
    }

    static {
        ProviderByKind provider = new ProviderByKind((byte) 15);
        Motion defaultTransitionAnim$delegate = new Motion(provider, (byte) 0);
        DefaultTransform = defaultTransitionAnim$delegate;
    }
}
