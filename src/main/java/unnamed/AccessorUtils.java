/*
 * Exposes the current LanguageTag through a static composition local that defaults to
 * LanguageTag.En, and resolves LocalizedText in whatever tag the calling composition provides.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AccessorUtils {
    public static final ProvidableCompositionLocal CONTEXT_KEY = CompositionLocalKt.staticCompositionLocalOf(() -> LanguageTag.En);

    public static final String resolveName(LocalizedText localizedText, Composer composer) {
        return localizedText.resolve((LanguageTag) composer.consume(CONTEXT_KEY));
    }
}
