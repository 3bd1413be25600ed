/*
 * Refreshes one course's schedule for a term. It takes a hold in the data cache, marks the refresh
 * tracker finished, updates the schedule, schedules reminder deletion, adds the course to the
 * course store, and finally updates widgets. The cache hold is released only if it was actually
 * taken.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.shared.Course

/**
 * Stores the schedule of [course] for [term]; the course stays held in the
 * data cache until the work is finished.
 */
class RefreshCourseTask(
    private val classTable: ClassTableViewModel,
    private val course: Course,
    private val term: String,
    private val timestamp: Long,
    private val list: ArrayList<Any?>,
    private val callback: ScheduleResult,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val tracker = classTable.refreshTracker
        val cache = classTable.dataCache
        val signIn = classTable.currentSignIn()
        val key = classTable.reminderScheduler.refresh()
        var acquired = false
        try {
            try {
                cache.acquire(course.courseNo, term, signIn)
                acquired = true
            } finally {
                tracker.finish(timestamp)
            }
            classTable.updateSchedule(list, term, callback)
            classTable.reminderScheduler.scheduleDelete(term, course.courseNo, key, signIn)
            classTable.courseStore.addCourse(list, term, course.courseNo, key, signIn)
        } finally {
            if (acquired) cache.release(course.courseNo, term)
        }
        // Reached only when every step above completed without throwing.
        classTable.widgetUpdater.update()
    }
}
