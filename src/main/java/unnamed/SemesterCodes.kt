package unnamed

import java.time.LocalDate
import org.landevia.app.tigerduck.shared.clock.AppClock

/** Semester codes ("1141") without the academic calendar at hand. */
object SemesterCodes {
    /** The semester of today by the month rule ([AcademicTermHelper.semesterFor] with no calendar). */
    fun current(): String = AcademicTermHelper.semesterFor(AcademicCalendarResult.EMPTY, today())

    private fun today(): LocalDate = AppClock.localDateTime().toLocalDate()
}
