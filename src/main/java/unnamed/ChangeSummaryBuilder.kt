/*
 * Builds a GradeValue from today's date, the changes and that term's calendar when the shown term
 * is current.
 */
package unnamed

import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.timeline.CourseChanges

internal fun ChangeSummaryBuilder(
    viewModel: ClassTableViewModel,
    result: CourseChanges,
    input: ShownClassTable,
    weekRepository: AcademicCalendarResult,
): GradeValue? {
    val today = AppClock.localDateTime().toLocalDate()
    val term = input.term
    val currentTerm = viewModel.currentTermForDisplay()

    // An empty result.term or a non-current term yields null.
    return if (result.term.length > 0 && term == currentTerm) {
        GradeValue(today, result, weekRepository.calendarFor(term, today))
    } else {
        null
    }
}
