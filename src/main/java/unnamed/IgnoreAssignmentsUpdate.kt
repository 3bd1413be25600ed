/*
 * Adds or removes courseId in the cached ignored-course set while holding the repo's mutex. When
 * the save succeeds, it queues a pending ignore update and refreshes the store. It then returns a
 * one-element set holding a course_overrides key built from ignore, or null if the save fails.
 */
package unnamed

import org.landevia.app.tigerduck.data.model.PendingCourseIgnore
import org.landevia.app.tigerduck.shared.account.SignIn

class IgnoreAssignmentsUpdate(private  val repo: CourseIgnoreSync,
                              private  val onComplete: io,
                              private  val ignore: PendingCourseIgnore,
                              private  val ignoredFlag: Boolean,
                              private  val courseId: String,
                              private  val signInInfo: SignIn)
{
    suspend operator fun invoke():Any?
    {
        val mutex=repo.mutex
                mutex.lock()
                val committed = try {
                    val current: Set<String> = (repo.cache.loadIgnoredCourses()as Set<String>)
                    val next = if (ignoredFlag) current + courseId else current - courseId
                    val committed=(repo.cache.saveIgnoredCourses(next,signInInfo)as Boolean)
                    if (committed) {
                        repo.syncer.update(signInInfo, PendingIgnoreUpdater(ignore,1.toByte()))
                    }
                     committed
                } finally {
                    // Unlocking in finally frees the mutex even when loading, saving or queueing
                    // throws.
                    mutex.unlock()
                }
                // onComplete runs after the lock is released, whether or not the save succeeded.
                onComplete.invoke()
                if (!committed) return null
                repo.store.refresh()
                return setOf( "course_overrides/${CourseIgnoreSync.cacheKey(ignore) ?: ""}/ignore_assignments")
    }
}
