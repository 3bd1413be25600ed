package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Compose's RectangleShape and CircleShape under the names the screens use.
 */
public final class ShapeConstants {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    public static final Shape CIRCLE = RoundedCornerShapeKt.getCircleShape();

    private ShapeConstants() {
    }
}
