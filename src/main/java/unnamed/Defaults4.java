/*
 * Holds one static composition local, created at class load, whose default comes from a
 * ProviderByKind built with kind 12.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Defaults4 {

    public static final ProvidableCompositionLocal DEFAULT;

    static {
        ProviderByKind labelProvider = new ProviderByKind((byte) 12);
        DEFAULT = CompositionLocalKt.staticCompositionLocalOf(labelProvider);
    }
}
