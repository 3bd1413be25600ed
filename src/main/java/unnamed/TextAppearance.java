package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/** Compose TextStyle.copy with packed colour and font size and a default mask (TextStyleSpec.copy, 12-slot form). */
public final class TextAppearance {
    private TextAppearance() {
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long a, Object b, Object c, long d, long e, Object last, int mask) {
        return TextStyleSpec.copy(style, color, fontSize, fontWeight, fontStyle, a, b, c, d, e, last, mask);
    }
}
