package unnamed;
import androidx.compose.runtime.Composer;

public abstract class AccessorUtils {
    public static final ColorsHolder CONTEXT_KEY = new ColorsHolder(new DefaultFactory((byte) 23), (byte) 1);

    /**
     * Resolves the text with the language tag the composer provides under CONTEXT_KEY.
     */
    public static final String resolveName(LocalizedText localizedText, Composer composer) {
        return localizedText.resolve((LanguageTag) composer.consume(CONTEXT_KEY));
    }
}
