package unnamed

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * The school's academic calendar as the app keeps it: the semesters with their first and last day,
 * and the holidays (days off) with their names. Answers which term a date belongs to and whether
 * classes are held on it.
 */
data class AcademicCalendarResult(
    val semesters: List<Semester>,
    val holidays: List<Holiday>,
) {
    /** One semester: its code ("1131") and its first and last day. */
    data class Semester(@JvmField val code: String, val startDate: LocalDate, val endDate: LocalDate) {
        /** The semester's id, its code. */
        val id: String get() = code

        operator fun contains(date: LocalDate): Boolean = !date.isBefore(startDate) && !date.isAfter(endDate)
    }

    /** One day off: its id, date, and its Chinese and English names. */
    data class Holiday(val id: Int, val date: LocalDate, val nameZh: String, val nameEn: String)

    /**
     * What a refresh compares to tell whether the calendar changed: the calendar itself, compared
     * as the repository compares calendars (data-class equality).
     */
    val version: AcademicCalendarResult get() = this

    /** The semester [date] falls in, or null between semesters. */
    fun termOn(date: LocalDate): Semester? = semesters.firstOrNull { date in it }

    /** Whether [date] is one of the calendar's days off. */
    fun isHoliday(date: LocalDate): Boolean = holidays.any { it.date == date }

    /** Whether classes are held on [date]: a weekday inside a semester that is not a day off. */
    fun isClassDay(date: LocalDate): Boolean =
        date.dayOfWeek != DayOfWeek.SATURDAY && date.dayOfWeek != DayOfWeek.SUNDAY &&
            termOn(date) != null && !isHoliday(date)

    /** Whether [date] is a holiday whose notify override is on ([optedInHolidayIds] holds holiday ids). */
    fun isOptedInHoliday(date: LocalDate, optedInHolidayIds: Set<*>): Boolean =
        holidays.any { it.date == date && it.id in optedInHolidayIds }

    /**
     * This calendar narrowed to the term [term] (a semester code): that semester and its days off.
     * When no semester has that code, the semester [date] falls in is used; with neither, the
     * result knows no semester, so no day of it is a class day.
     */
    fun calendarFor(term: String, date: LocalDate): AcademicCalendarResult {
        val semester = semesters.firstOrNull { it.code == term } ?: termOn(date)
            ?: return AcademicCalendarResult(emptyList(), holidays)
        return AcademicCalendarResult(listOf(semester), holidays.filter { it.date in semester })
    }

    /**
     * The moments (epoch milliseconds) where the calendar's state changes: the starts and ends of
     * the semesters and of the days off (see [AcademicCalendar.transitionTimes]).
     */
    fun scheduledTimes(): List<Long> = AcademicCalendar(this).transitionTimes()

    companion object {
        /** A calendar that knows no semester and no holiday yet. */
        @JvmField
        val EMPTY = AcademicCalendarResult(emptyList(), emptyList())
    }
}
