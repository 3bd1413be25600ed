package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import kotlin.collections.CollectionsKt;

/**
 * The calendar status of one day (weekend, class day, free day), taken out of the period-times
 * holder PeriodTimes2, which needs none of it.
 */
public final class DayStatusRules {
    private DayStatusRules() {
    }

    public static DayStatus resolveDayStatus(AcademicCalendarResult calendar, LocalDate date) {
        calendar.getClass();
        // Weekends are checked first, so weekend dates never become ClassDay even when classes are
        // listed.
        if ((date.getDayOfWeek() == DayOfWeek.SATURDAY) || (date.getDayOfWeek() == DayOfWeek.SUNDAY)) {
            Weekend weekend = Weekend.INSTANCE;
            return weekend;
        }
        PeriodInfo period = (PeriodInfo) CollectionsKt.firstOrNull(calendar.classesOn(date));
        // A date with classes is a ClassDay even if it is also a holiday. A holiday without
        // classes returns null.
        if (period != null) {
            return new ClassDay(period);
        }
        if (calendar.isHoliday(date)) {
            return null;
        }
        FreeDay free = FreeDay.INSTANCE;
        return free;
    }
}
