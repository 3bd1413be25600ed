/*
 * Runs background sync work in coroutines. The two pair-returning functions start a course sync
 * and a second task concurrently with async, then await both, so the pair holds the sync result
 * first. syncAndUpdateCourses serialises refreshes of a CourseRepository2 through its lock,
 * running flag and pending list, which all callers share. Actions queued while a refresh is
 * running are run once it finishes.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.landevia.app.tigerduck.notification.BackgroundSyncWorker

suspend fun CoroutineScope.syncAndUpdateWorker(flag: Boolean, worker: BackgroundSyncWorker, firstText: String, secondText: String): CalendarPair<Any?, Any?> {
    val syncJob = async { CourseSyncCoroutine(flag, worker, firstText, secondText) }
    val workerJob = async { SwitchedSuspendLambda(worker) }
    // Both tasks are already running before the first await, so the total wait is about the longer
    // of the two.
    return CalendarPair(syncJob.await(), workerJob.await())
}

suspend fun CoroutineScope.syncAndUpdateClassTable(flag: Boolean, classTable: ClassTableViewModel, firstText: String, secondText: String): CalendarPair<Any?, Any?> {
    val syncJob = async { CourseSyncCoroutine(flag, classTable, firstText, secondText) }
    val coursesJob = async { EnrolledCoursesLambda(classTable) }
    return CalendarPair(syncJob.await(), coursesJob.await())
}

suspend fun CoroutineScope.syncAndUpdateCourses(repository: CourseRepository2, action: Action) {
    // Only the first caller runs the update; later callers just queue their action.
    val startRunning = repository.lock.withLock {
        repository.pending.add(action)
        if (repository.running) {
            false
        } else {
            repository.running = true
            true
        }
    }
    if (!startRunning) return
    try {
        try {
            // The refresh is limited to 8 seconds, and a timeout or other exception is logged
            // rather than thrown.
            withTimeout(8_000L) {
                repository.refresh(this)
            }
        } catch (e: Exception) {
            Log.w("WidgetUpdater", "Boundary widget update failed", e)
        }
    } finally {
        // NonCancellable lets the lock and running flag be reset even if the calling coroutine was
        // cancelled; otherwise later callers would never start a refresh.
        val nextActions = withContext(NonCancellable) {
            repository.lock.withLock {
                repository.running = false
                // The caller's own action is in this list too, so it runs only after the refresh
                // ends.
                repository.pending.toList().also { repository.pending.clear() }
            }
        }
        // A failing action must not keep the remaining ones from running.
        nextActions.forEach {
            try {
                it.run()
            } catch (e: Throwable) {
                Log.w("WidgetUpdater", "Queued widget update action failed", e)
            }
        }
    }
}
