package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Compose foundation's Box pieces under the names the screens use: the empty Box(modifier) and
 * RectangleShape.
 */
public final class Boxes {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    private Boxes() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
