package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import org.landevia.app.tigerduck.data.model.TimetablePeriod;

/**
 * CourseUiParts' cells for the class table's grid parts (CourseUi), which call them with the
 * composer, their changed bits and their default mask as compiled composables take them.
 */
public final class CourseUiBridge {
    private CourseUiBridge() {
    }

    /** The week label's text, shrunk to fit (CourseUiParts.AutoSizeText). */
    public static void autoSizeText(String text, TextStyle style, float minScale, Modifier modifier, Composer composer, int changed, int defaults) {
        CourseUiParts.AutoSizeText(text, style, minScale, modifier, composer, changed, defaults);
    }

    /** A period's label cell (CourseUiParts.PeriodLabel). */
    public static void periodLabel(TimetablePeriod period, float rowHeight, Modifier modifier, Composer composer, int changed) {
        CourseUiParts.PeriodLabel(period, rowHeight, modifier, composer, changed, 0);
    }
}
