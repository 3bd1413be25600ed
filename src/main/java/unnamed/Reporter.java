package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import org.landevia.app.tigerduck.data.model.TimetablePeriod;

/**
 * The holder the class table's period-label restart lambda (TimetablePeriodContent) calls: its
 * PeriodCell is the label column's period cell, CourseUiParts.PeriodLabel (period, row height,
 * modifier). Other callers name other members of this holder (a test tag, a deadline check): add
 * each when its caller comes in.
 */
public final class Reporter {
    private Reporter() {
    }

    /** CourseUiParts.PeriodLabel, with every argument given (no defaults). */
    public static void PeriodCell(TimetablePeriod period, float rowHeight, Modifier modifier, Composer composer, int changed) {
        CourseUiParts.PeriodLabel(period, rowHeight, modifier, composer, changed, 0);
    }
}
