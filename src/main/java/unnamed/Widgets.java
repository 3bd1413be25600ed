package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The app's short text composable (TextBridge.label) under the name some screens call, and the
 * previews' test tags and placeholder bars; other members of this merged holder are not written here.
 */
public final class Widgets {
    private Widgets() {
    }

    /** The app's short text (TextBridge.label). */
    public static void text(String text, Modifier modifier, long fontSize, FontWeight fontWeight, long color, boolean singleLine, Composer composer, int changed, int defaults) {
        TextBridge.label(text, modifier, fontSize, fontWeight, color, singleLine, composer, changed, defaults);
    }

    /** modifier with the test tag {@code tag} (the previews tag their "more" icon and menu rows); key and composer go unused. */
    public static Modifier tagged(int key, Composer composer, Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /** A preview's placeholder bar (PlaceholderBars.placeholderBar). */
    public static void placeholderBar(float widthFraction, float height, boolean strong, Object color, Composer composer, int changed, int defaults) {
        PlaceholderBars.placeholderBar(widthFraction, height, strong, color, composer, changed, defaults);
    }
}
