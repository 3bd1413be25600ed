package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Merged static holder: the Compose values of it (the default background shape and the empty window
 * insets of embedded top bars). Its app members live with the app's screens.
 */
public final class ComposeExtensions {
    /** RectangleShape: the shape background(color) uses by default. */
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    public static final Shape chipShape = RECTANGLE;
    public static final Shape defaultShape = RECTANGLE;

    /** WindowInsets(0, 0, 0, 0): a top bar inside a screen that already handles the system bars. */
    public static final WindowInsets topBarInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);

    private ComposeExtensions() {}
}
