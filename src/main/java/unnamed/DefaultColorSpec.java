/*
 * Holds a static composition local whose default comes from a DefaultValueProvider built with kind
 * 12.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultColorSpec {
    public static final ProvidableCompositionLocal spec = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider((byte) 12));
}
