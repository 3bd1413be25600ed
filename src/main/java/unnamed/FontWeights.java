package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Compose's FontWeight constants under the names the screens use. Only the names whose weight
 * they spell are here (Normal 400, Medium 500, SemiBold 600, Bold 700); the role names (TITLE,
 * HEADING, EMPHASIZED, strong, labelWeight...) do not say which weight they stand for.
 */
public final class FontWeights {
    public static final FontWeight NORMAL = FontWeight.Companion.getNormal();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight medium = MEDIUM;
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    public static final FontWeight semiBold = SEMI_BOLD;
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    /** The weight of emphasised text (a bulletin's organisation and title): bold. */
    public static final FontWeight strong = BOLD;

    private FontWeights() {
    }
}
