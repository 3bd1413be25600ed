package unnamed

import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.clock.AppClock

/**
 * Forwards a tap on a course cell to [ClassTableViewModel.selectSlot],
 * passing the picked note (or an empty string) and today's date.
 */
internal class CourseNoteAction(
    private val viewModel: ClassTableViewModel,
    private val slot: Course,
    private val sectionIndex: Int,
    private val notes: List<Any?>?,
) : () -> Unit {
    override fun invoke() {
        // A null notes list or a null picked element becomes an empty string.
        val joined = notes?.let { CollectionUtils.elementOrNull(it) as String? }.orEmpty()
        // The date is read on each tap, not when the action is built.
        val today = AppClock.localDateTime().toLocalDate()
        viewModel.selectSlot(slot, sectionIndex, joined, involvedPeriods = notes as List<String>?, date = today)
    }
}
