/*
 * Acts as a function object that runs one course-table action on the view model, picked by kind.
 * Kind 0 selects a slot, kind 1 adds a manual course after a triple-overlap check, and kind 2
 * removes a manual course by number. Kind 3 switches the table and any other kind removes the
 * given course. Every branch casts arg to the type its action needs, so the caller must pair each
 * kind with the matching argument.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.shared.Course

class CourseActionHandler(
    val owner: CourseTableViewModel,
    val kind: Byte,
) : (Any?) -> Any? {
    /**
     * A mismatched arg fails the cast with ClassCastException; kind 1 returns a Boolean for added
     * or not, and the other kinds return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val args = arg as CalendarAddTask
                val course = args.course
                val slot = args.slot
                val currentTable = args.currentTable
                val refDate = args.refDate
                val baseSlot = args.baseSlot
                val dynamicSlots = baseSlot.periods
                owner.selectSlot(course, slot, currentTable, true, dynamicSlots, refDate, baseSlot)
                Unit
            }

            1 -> {
                val course = arg as Course
                val vm = owner
                val currentCourses = vm.courses
                // When the view model reports an error, nothing is checked or saved and false is
                // returned.
                if (vm.hasError()) {
                    false
                } else {
                    // Detect 3-course collisions before adding.
                    val existingCourses = currentCourses.value
                    var conflictError: TripleConflictError? = null
                    // For each day and slot of the new course, existing courses holding that same
                    // slot are counted. Two or more means the addition would stack three, e.g. A
                    // and B on day d slot 2 plus the new course there gives conflicting [A, B].
                    // Only the first hit is kept, since both loops break.
                    for ((day, slots) in course.schedule) {
                        for (slot in slots) {
                            val conflicting = existingCourses.filter { existing ->
                                existing.schedule[day]?.contains(slot) == true
                            }
                            if (conflicting.size >= 2) {
                                conflictError = TripleConflictError(
                                    day,
                                    slot,
                                    course.courseName,
                                    conflicting[0],
                                    conflicting[1],
                                )
                                break
                            }
                        }
                        if (conflictError != null) break
                    }
                    if (conflictError != null) {
                        // The conflict goes to conflictEvents and the course list stays unchanged.
                        vm.conflictEvents.send(conflictError)
                        false
                    } else {
                        val manualCourse = course.copy(isManual = true)
                        val updated = currentCourses.value + manualCourse
                        val tableId = vm.selectedTable.value
                        // The sequence from beginRequest goes along to saveCourses. The save runs
                        // in viewModelScope, so feedback and the change notice happen before it
                        // finishes.
                        val seq = vm.beginRequest(tableId, updated)
                        val historyId = vm.history.record(ShareCodec(course, tableId, 28))
                        vm.viewModelScope.launch {
                            vm.saveCourses(course, tableId, historyId, updated, seq)
                        }
                        vm.feedback.perform()
                        CourseChangeNotifier.notifyChanged(updated)
                        true
                    }
                }
            }

            2 -> {
                val courseNo = arg as String
                if (!owner.hasError()) {
                    val existingCourses = owner.courses.value
                    val target = existingCourses.firstOrNull { it.courseNo == courseNo }
                    // Only manual courses are removed; an unknown number or a non-manual course is
                    // ignored.
                    if (target != null && target.isManual) {
                        owner.removeCourse(courseNo, false)
                    }
                }
                Unit
            }

            3 -> {
                val tableName = arg as String
                val vm = owner
                val tableIdState = vm.selectedTable
                val snapshot = vm.displayedTable
                val state = snapshot.value
                val sourceId = state.sourceId

                // With a sourceId set, only the displayed snapshot gets the new name, keeping
                // sourceId and index, and the selection stays as it is. Otherwise a name equal to
                // the current selection does nothing. A new name is stored, published, sent to the
                // listener, then cached in the background.
                if (sourceId != null) {
                    val fallback = DisplayedTable(
                        sourceId,
                        tableName,
                        state.index,
                    )
                    snapshot.value = fallback
                } else if (tableName != tableIdState.value) {
                    vm.repository.settings.tableStore.setSelectedTable(tableName, vm.currentSignIn())
                    tableIdState.value = tableName
                    vm.tableListener.onTableChanged(tableName)

                    vm.viewModelScope.launch {
                        vm.cacheCourses(tableName)
                    }
                }
                Unit
            }

            else -> {
                // Any kind other than 0 to 3 ends here.
                val course = arg as Course
                owner.removeCourse(course.courseNo, true)
                Unit
            }
        }
    }
}
