/*
 * Builds once, at class load, an EnumEntries view over the java.time DayOfWeek constants for
 * shared use.
 */
package unnamed;

import kotlin.enums.EnumEntries;

import java.time.DayOfWeek;

public abstract class WeekDayConstants {
    public static final EnumEntries ALL_DAYS;

    static {
        DayOfWeek[] dayOfWeekArr = DayOfWeek.values();
        ALL_DAYS = MathUtils.entriesOf(dayOfWeekArr);
    }
}
