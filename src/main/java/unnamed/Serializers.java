/*
 * Declares two static composition locals: FIXED_16 defaults through a ConstantSupplier built with
 * 16, and DEFAULT through the Dispatchers object.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.Dispatchers;

public abstract class Serializers {
    public static final ProvidableCompositionLocal DEFAULT;
    public static final ProvidableCompositionLocal FIXED_16;

    static {
        FIXED_16 = CompositionLocalKt.staticCompositionLocalOf(new ConstantSupplier((byte) 16));
        DEFAULT = CompositionLocalKt.staticCompositionLocalOf(Dispatchers.INSTANCE);
    }
}
