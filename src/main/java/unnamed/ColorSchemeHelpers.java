package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app theme's colour scheme local (LocalStyles.colorScheme) and material3 colour tokens, under the name some screens use. */
public final class ColorSchemeHelpers {
    public static final ProvidableCompositionLocal<ColorScheme2> localColorScheme = LocalStyles.colorScheme;

    private ColorSchemeHelpers() {
    }

    /** The packed colour of the material3 colour token in the theme in effect. */
    public static long colorFor(Object token, Composer composer) {
        return ColorSchemeKt.getValue((ColorSchemeKeyTokens) token, composer, 0);
    }
}
