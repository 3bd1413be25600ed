/*
 * Applies one course change to a set of override ids held in Compose state, choosing the branch by
 * the ordinal of action. Ordinal 0 builds a Course from the change at the slot's weekday and
 * period, and adds its id if filter accepts that course. Ordinal 1 removes the id and reports it
 * to onRemove, and ordinal 2 does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import org.landevia.app.tigerduck.shared.Course

class CourseOverrideUpdate(private val action: db, private val change: ScheduleCourse, private val onRemove: (String) -> Unit, private val filter: (Course) -> Boolean, private val schedule: CourseSlot, private val overrides: MutableState<Set<String>>):Function0<Unit>
{
    override operator fun  invoke(){
        val course0 = change
                val id=course0.courseId
                when (action.ordinal ) {
                    0 ->{
                        val slot = schedule
                        val weekday = slot.weekday
                        val period = slot.period
                        val course = Course.fromSchedule(
                            courseId = course0.courseId,
                            weekday = weekday,
                            period = period,
                            name = course0.name,
                            location = course0.location,
                            instructor = course0.instructor,
                            serial = course0.serial,
                            department = course0.department,
                            creditPoints = course0.creditPoints,
                            campus = course0.campus,
                            type = course0.type,
                            isLongInterval = course0.isLongInterval
                        )
                        // A rejected course leaves the set untouched, and adding an id that is
                        // already present leaves the Set unchanged.
                        if (filter.invoke(course))
                            overrides.value = overrides.value + id
                    }

                    1 ->{
                        // The state is replaced before onRemove runs, so the callback sees the id
                        // already gone.
                        overrides.value = overrides.value - id
                        onRemove.invoke(id)
                    }

                    2 -> {}
                    else -> {
                        // Any ordinal past 2 throws.
                        throw NoWhenBranchMatchedException()
                    }
                }

    }
}
