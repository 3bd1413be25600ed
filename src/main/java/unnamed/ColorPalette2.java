package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The app's settings card as its callers name it here: Dialog(modifier, flag, content) draws the
 * content on a full-width rounded card in the theme's card colour (as the syllabus link card,
 * CourseSyllabusKt.LinkedText). The one caller in the build leaves the modifier and the flag at
 * their defaults (defaults bits 0 and 1); what the flag changes no caller shows. Also the
 * course cards' title shortening.
 */
public final class ColorPalette2 {
    private ColorPalette2() {
    }

    /**
     * A course card's title: text cut to its first max characters (code points) and an ellipsis
     * when it is longer, else text itself.
     */
    public static String shorten(int max, Composer composer, String text) {
        if (text.codePointCount(0, text.length()) <= max) {
            return text;
        }
        return text.substring(0, text.offsetByCodePoints(0, max)) + "\u2026";
    }

    public static void Dialog(Modifier modifier, boolean flag, Object content, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
        }
        long cardColor = ((ThemeValues) composer.consume(AppTheme.LOCAL)).colors.cardColor;
        CardSurface.card(modifier, RoundedShapes.rounded(16.0F), cardColor, 0L, 0.0F, 0.0F, null, content, composer, 12582912, 120);
    }
}
