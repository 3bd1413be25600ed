package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app theme's composition local (LocalStyles.theme) under the names some screens use. */
public final class LocalTypeSettings {
    public static final ProvidableCompositionLocal<ThemeValues> key = LocalStyles.theme;
    public static final ProvidableCompositionLocal<ThemeValues> LocalTheme = LocalStyles.theme;

    private LocalTypeSettings() {
    }
}
