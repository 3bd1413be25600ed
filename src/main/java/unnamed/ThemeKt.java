package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app theme's composition local (LocalStyles.theme) under the name some screens use. */
public final class ThemeKt {
    public static final ProvidableCompositionLocal<ThemeValues> LOCAL_THEME = LocalStyles.theme;

    private ThemeKt() {
    }
}
