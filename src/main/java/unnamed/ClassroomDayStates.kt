package unnamed

import java.time.DayOfWeek
import java.time.LocalDate

// The days the empty-classroom finder answers from the academic calendar alone, without
// credentials, cache or network (ClassroomScheduleViewModel.loadDay / mapResult).

/** What the calendar says of a day on which no room usage is fetched. */
sealed interface DayState

/** A day off of the calendar: [reason] is the holiday. */
class ClosedDay(@JvmField val reason: AcademicCalendarResult.Holiday) : DayState {
    override fun equals(other: Any?): Boolean = other is ClosedDay && other.reason == reason
    override fun hashCode(): Int = reason.hashCode()
    override fun toString(): String = "ClosedDay(reason=$reason)"
}

/** A weekend day: no classes are held. */
object NoClassDay : DayState {
    override fun toString(): String = "NoClassDay"
}

/** A day between semesters. */
object VacationDay : DayState {
    override fun toString(): String = "VacationDay"
}

/** The finder's content for a day off: the holiday that closes the rooms. */
class ContentError(@JvmField val reason: AcademicCalendarResult.Holiday) : IconFilter {
    override fun equals(other: Any?): Boolean = other is ContentError && other.reason == reason
    override fun hashCode(): Int = reason.hashCode()
    override fun toString(): String = "ContentError(reason=$reason)"
}

/**
 * The day state that makes a load needless, or null on a day that may have classes: a day off
 * (ClosedDay with its holiday), a Saturday or Sunday (NoClassDay), a day outside every semester of a
 * calendar that knows its semesters (VacationDay). A calendar not loaded yet blocks no weekday.
 */
fun ClassroomPeriods.blockingDayState(calendar: AcademicCalendarResult, date: LocalDate): DayState? {
    val holiday = calendar.holidays.firstOrNull { it.date == date }
    if (holiday != null) return ClosedDay(holiday)
    if (date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY) return NoClassDay
    if (calendar.semesters.isNotEmpty() && calendar.termOn(date) == null) return VacationDay
    return null
}
