package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app theme's colour scheme local (LocalStyles.colorScheme) under the name some screens use. */
public final class ColorLocals {
    public static final ProvidableCompositionLocal<ColorScheme2> LOCAL = LocalStyles.colorScheme;

    private ColorLocals() {
    }
}
