package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app theme's composition local (LocalStyles.theme) under the name some screens use. */
public final class Styles {
    public static final ProvidableCompositionLocal<ThemeValues> LocalStyles = unnamed.LocalStyles.theme;

    private Styles() {
    }
}
