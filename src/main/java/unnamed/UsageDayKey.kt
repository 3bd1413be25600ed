package unnamed

import java.time.LocalDate

/**
 * The day the usage cache counts its keys from, under the name the empty-classroom view model
 * reads (SemesterCalendar.firstDay): UsagePage.calendarEpoch, the key ClassroomUsage stores under.
 */
val UsagePage.Companion.firstDay: LocalDate get() = UsagePage.calendarEpoch
