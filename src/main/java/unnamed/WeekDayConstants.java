package unnamed;

import java.time.DayOfWeek;

public abstract class WeekDayConstants {
    public static final EntryList2 ALL_DAYS;

    static {
        DayOfWeek[] dayOfWeekArr = DayOfWeek.values();
        // Built once at class load, in DayOfWeek order from MONDAY to SUNDAY.
        ALL_DAYS = EntryFactory.toEntries(dayOfWeekArr);
    }
}
