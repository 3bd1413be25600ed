package unnamed

import java.time.LocalDate

/** The key (semester code, e.g. "1141") of the term a date falls in. */
object TermKeys {
    /** The calendar's term of [date]; outside every term, the semester by the month rule. */
    fun keyFor(calendar: AcademicCalendar, date: LocalDate): String =
        AcademicTermHelper.semesterFor(calendar.calendar, date)
}
