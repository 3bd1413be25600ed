package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app theme's composition local (LocalStyles.theme) under the short name some screens use. */
public final class cv5 {
    public static final ProvidableCompositionLocal<ThemeValues> a = LocalStyles.theme;

    private cv5() {
    }
}
