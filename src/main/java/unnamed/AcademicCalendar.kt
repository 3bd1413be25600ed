package unnamed

import java.time.LocalDate
import org.landevia.app.tigerduck.shared.time.TaipeiClock

/**
 * The academic calendar as the class reminders and live notifications read it: which days are term
 * days, which are days off, and the moments (start of a day, Taipei time) where that changes.
 * A calendar that knows no semester yet counts every day as a term day, so reminders keep working
 * before the calendar is first loaded.
 */
class AcademicCalendar(val calendar: AcademicCalendarResult) {

    /** Whether [date] lies inside a semester. */
    fun isTermDay(date: LocalDate): Boolean = calendar.semesters.isEmpty() || calendar.termOn(date) != null

    /** Whether [date] is a day off: a calendar holiday other than the notify-overridden [extraDays]. */
    fun isDayOff(date: LocalDate, extraDays: Set<LocalDate>): Boolean = calendar.isHoliday(date) && date !in extraDays

    /**
     * The moments (epoch milliseconds) where term days or days off begin or end: each semester's
     * first day and the day after its last, and each holiday and the day after it, in order.
     */
    fun transitionTimes(): List<Long> {
        val days = sortedSetOf<LocalDate>()
        for (semester in calendar.semesters) {
            days += semester.startDate
            days += semester.endDate.plusDays(1)
        }
        for (holiday in calendar.holidays) {
            days += holiday.date
            days += holiday.date.plusDays(1)
        }
        return days.map { it.atStartOfDay(TaipeiClock.zone).toInstant().toEpochMilli() }
    }

    companion object {
        /** The calendar used while none is known. */
        @JvmField
        val FALLBACK = AcademicCalendar(AcademicCalendarResult.EMPTY)
    }
}
