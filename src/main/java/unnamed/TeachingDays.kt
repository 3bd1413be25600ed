package unnamed

import java.time.LocalDate

/**
 * Whether classes are held on [date] by the academic calendar the finder's dependencies hold now
 * (a weekday inside a semester that is not a day off).
 */
fun ClassroomScheduleViewModel.isTeachingDay(date: LocalDate): Boolean =
    dependencies.currentCalendar().isClassDay(date)
