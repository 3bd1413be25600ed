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

    /** Gson's type canonicalization (GsonTypes.canonicalize), as GenericArrayTypeImpl calls it. */
    public static java.lang.reflect.Type t(java.lang.reflect.Type type) {
        return com.google.gson.internal.GsonTypes.canonicalize(type);
    }

    /** Gson's structural type equality (GsonTypes.equals). */
    public static boolean A(java.lang.reflect.Type first, java.lang.reflect.Type second) {
        return com.google.gson.internal.GsonTypes.equals(first, second);
    }

    /** Gson's text for a type (GsonTypes.typeToString). */
    public static String R(java.lang.reflect.Type type) {
        return com.google.gson.internal.GsonTypes.typeToString(type);
    }
}
