/*
 * Declares two static composition locals whose defaults come from ColorsHolder factories;
 * providing a new value recomposes the whole subtree below, not just its readers.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SerializerConstants {
    public static final ProvidableCompositionLocal DEFAULT_SPEC;
    public static final ProvidableCompositionLocal ALTERNATE_SPEC;

    static {
        ColorsHolder primaryLambda = new ColorsHolder((byte)7);
        DEFAULT_SPEC = CompositionLocalKt.staticCompositionLocalOf(primaryLambda);

        ColorsHolder alternateLambda = new ColorsHolder((byte)8);
        ALTERNATE_SPEC = CompositionLocalKt.staticCompositionLocalOf(alternateLambda);
    }
}
