package unnamed;

import org.landevia.app.tigerduck.shared.time.AcademicTerm;

/**
 * Owner of calendarTermLabel, the label the calendar shows for a term code (the function
 * CalendarTermLabelFunction refers to).
 */
public final class CalendarTermLabels {
    public static final CalendarTermLabels shared = new CalendarTermLabels();

    private CalendarTermLabels() {
    }

    /** A four-character term code as its label (AcademicTerm.labelOf); any other text unchanged. */
    public final String calendarTermLabel(String code) {
        return code.length() == 4 ? AcademicTerm.Companion.labelOf(code) : code;
    }
}
