package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Compose TextStyle.copy with the colour and font size packed in longs and a default mask, under the
 * names some screens use (TextStyleSpec.copy, the 12-slot form).
 */
public final class TextStyle3 {
    private TextStyle3() {
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long a, Object b, Object c, long d, long e, Object last, int mask) {
        return TextStyleSpec.copy(style, color, fontSize, fontWeight, fontStyle, a, b, c, d, e, last, mask);
    }

    public static TextStyle copyDefault(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long a, Object b, Object c, long d, long e, Object last, int mask) {
        return TextStyleSpec.copy(style, color, fontSize, fontWeight, fontStyle, a, b, c, d, e, last, mask);
    }

    public static TextStyle copyWith(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long a, Object b, Object c, long d, long e, Object last, int mask) {
        return TextStyleSpec.copy(style, color, fontSize, fontWeight, fontStyle, a, b, c, d, e, last, mask);
    }

    public static TextStyle create(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long a, Object b, Object c, long d, long e, Object last, int mask) {
        return TextStyleSpec.copy(style, color, fontSize, fontWeight, fontStyle, a, b, c, d, e, last, mask);
    }
}
