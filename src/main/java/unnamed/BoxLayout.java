package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's empty Box as the app's composables call it. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** Box(modifier): a box with no content, sized by its modifier. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
