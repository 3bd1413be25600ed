package unnamed;
import androidx.compose.ui.Modifier;

/**
 * Applies a weight of 1 to the given modifier.
 */
public final class AlphaModifier implements ColumnScopeHolder {
    public static final AlphaModifier INSTANCE = new AlphaModifier();

    /**
     * The weight is always 1.0, and only the boolean is passed through per call.
     */
    @Override
    public final Modifier weight(Modifier modifier3, boolean b) {
        return modifier3.then(new WeightModifier(1.0f, b));
    }
}
