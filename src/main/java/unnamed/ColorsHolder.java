package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

/** The app theme's composition local (LocalStyles.theme) under the names some screens use, and the theme's divider. */
public final class ColorsHolder {
    public static final ProvidableCompositionLocal<ThemeValues> LOCAL_THEME = LocalStyles.theme;
    public static final ProvidableCompositionLocal<ThemeValues> localTheme = LocalStyles.theme;

    private ColorsHolder() {
    }

    /** A horizontal divider of thickness (dp) and color; bit 1 of defaults takes the default thickness. */
    public static void divider(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        ColorScheme3.g(thickness, changed, defaults, color, composer, modifier);
    }
}
