package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The app theme's colour scheme local (LocalStyles.colorScheme, the material3 scheme in effect as a
 * ColorScheme2) under the names some screens use, and material3 colour tokens resolved against it.
 */
public final class ColorSchemeFactory {
    public static final ProvidableCompositionLocal<ColorScheme2> INSTANCE = LocalStyles.colorScheme;
    public static final ProvidableCompositionLocal<ColorScheme2> LOCAL = LocalStyles.colorScheme;
    public static final ProvidableCompositionLocal<ColorScheme2> LOCAL_COLOR_SCHEME = LocalStyles.colorScheme;
    public static final ProvidableCompositionLocal<ColorScheme2> LOCAL_SCHEME = LocalStyles.colorScheme;
    public static final ProvidableCompositionLocal<ColorScheme2> localColorScheme = LocalStyles.colorScheme;
    public static final ProvidableCompositionLocal<ColorScheme2> localColors = LocalStyles.colorScheme;

    private ColorSchemeFactory() {
    }

    /** The packed colour of the material3 colour token in scheme. */
    public static long colorOf(ColorScheme2 scheme, Object token) {
        return ColorSchemeKt.fromToken(scheme.material, (ColorSchemeKeyTokens) token);
    }

    /** The packed colour of the material3 colour token in the theme in effect. */
    public static long color(Object token, Composer composer) {
        return ColorSchemeKt.getValue((ColorSchemeKeyTokens) token, composer, 0);
    }

    public static long fromToken(Object token, Composer composer) {
        return ColorSchemeKt.getValue((ColorSchemeKeyTokens) token, composer, 0);
    }
}
