package unnamed;

import java.time.LocalDate;
import java.util.Calendar;

public abstract class AcademicTermHelper {
    // Minguo academic year: September to December is the first semester, February to August the second,
    // and January still belongs to the previous year's first semester
    public static String currentSemester() {
        // Uses PeriodTimesHolder.ZONE, not the device zone, so month boundaries follow that zone.
        Calendar calendar = Calendar.getInstance(PeriodTimesHolder.ZONE);
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        int rocYear = year - 1911;
        if (2 <= month && month < 9) {
            // ROC year minus one. March 2025 gives 113 with "2", October 2025 gives 114 with "1",
            // and January 2026 gives 114 with "1".
            year -= 1912;
            return t31.m(year, "2");
        }
        if (9 <= month && month < 13) {
            return t31.m(rocYear, "1");
        }
        year -= 1912;
        return t31.m(year, "1");
    }

    public static String semesterFor(AcademicCalendarResult w, LocalDate localDate) {
        w.getClass();
        AcademicCalendarResult.Semester term = w.termOn(localDate);
        // A term from the academic calendar wins; the month rule is only the fallback.
        if (term != null) {
            return term.code;
        }
        return currentSemester();
    }
}
