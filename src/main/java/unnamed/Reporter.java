package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import org.landevia.app.tigerduck.data.model.TimetablePeriod;
import org.landevia.app.tigerduck.files.ArchiveProblemException;

/**
 * The holder the class table's period-label restart lambda (TimetablePeriodContent) calls: its
 * PeriodCell is the label column's period cell, CourseUiParts.PeriodLabel (period, row height,
 * modifier). The archive readers call its
 * deadline check. Other callers name other members of this holder (a test tag): add each when its
 * caller comes in.
 */
public final class Reporter {
    private Reporter() {
    }

    /** CourseUiParts.PeriodLabel, with every argument given (no defaults). */
    public static void PeriodCell(TimetablePeriod period, float rowHeight, Modifier modifier, Composer composer, int changed) {
        CourseUiParts.PeriodLabel(period, rowHeight, modifier, composer, changed, 0);
    }

    /**
     * The archive readers' time limit: once the timer's clock passes the deadline (an absolute
     * value of that clock), the archive counts as too large to read.
     */
    public static void checkDeadline(ExtractionTimer timer, long deadline) throws ArchiveProblemException {
        if (((Number) timer.clock.invoke()).longValue() > deadline) {
            throw new ArchiveProblemException(ArchiveError.TOO_LARGE, null);
        }
    }
}
