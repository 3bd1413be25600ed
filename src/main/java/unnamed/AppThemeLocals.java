package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app theme's composition local (LocalStyles.theme) under the name some screens use. */
public final class AppThemeLocals {
    public static final ProvidableCompositionLocal<ThemeValues> localTheme = LocalStyles.theme;

    private AppThemeLocals() {
    }
}
