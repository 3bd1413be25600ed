/*
 * Provides one shared instance whose a method passes a new t22(1.0F, true) to input.d and returns
 * that result.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ComposeHelpersTransform implements sh3 {
    public static final ComposeHelpersTransform INSTANCE = new ComposeHelpersTransform();

    @Override
    public final Modifier a(Modifier input) {
        return input.d(new t22(1.0F, true));
    }
}
