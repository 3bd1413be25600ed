package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 HorizontalDivider (ColorScheme3.g: thickness dp, changed, defaults, packed colour) under the names some screens call. */
public final class Dividers {
    private Dividers() {
    }

    public static void HorizontalDivider(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        ColorScheme3.g(thickness, changed, defaults, color, composer, modifier != null ? modifier : Modifier.Companion);
    }

    public static void divider(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        ColorScheme3.g(thickness, changed, defaults, color, composer, modifier != null ? modifier : Modifier.Companion);
    }

    public static void horizontalDivider(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        ColorScheme3.g(thickness, changed, defaults, color, composer, modifier != null ? modifier : Modifier.Companion);
    }
}
