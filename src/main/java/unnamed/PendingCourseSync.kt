/*
 * Merges the cached pending courses with a snapshot's courses and the known set, using a check
 * built from the stored ignore keys and the selector, and saves the result only if it changed. The
 * cache is read and written while the coroutine mutex is held, so callers sharing that mutex don't
 * interleave. The follow-up sync and the Moodle course id fill run after the mutex is released.
 */
package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.PendingCourseIgnore
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.sync.Mutex as SyncLock
import unnamed.PendingRequest2 as S26MoveKeyMappings211
import unnamed.ignoresync.OverridePathCheck as ReceiverLambda
import unnamed.ignoresync.SyncSwitch as Callback2
import unnamed.ignoresync.courses
import unnamed.ignoresync.loadPendingCourses
import unnamed.ignoresync.merge
import unnamed.ignoresync.savePendingCourses

class PendingCourseSync(
    private val cache: DataCache,
    private val remote: CourseIgnoreSync,
    private val ignoreRepo: SyncLock,
    private val syncGuard: CacheSync,
) {
    // Returns the merged set when it changed and was saved, otherwise null
    suspend fun syncPendingCourses(
        snapshot: S26MoveKeyMappings211,
        signIn: SignIn,
        selector: ReceiverLambda,
        knownCourses: Set<String>,
        isEnabled: Callback2,
    ): Set<String>? {
        val lock = ignoreRepo
        lock.lock()
        val result: Set<String>?
        try {
            // When disabled, this returns null before touching the cache, and the finally block
            // still releases the lock.
            if (!(isEnabled.invoke() as Boolean)) {
                return null
            }
            val current = cache.loadPendingCourses() as Set<String>
            val ignoreStore = remote.syncer
            val iterable = ignoreStore.loadAll() as Iterable<PendingCourseIgnore>
            // Ignore entries with a null key are left out of this set.
            val ignoredKeys = HashSet<String>()
            for (ignore in iterable) {
                val key = ignore.key
                if (key != null) {
                    ignoredKeys.add(key)
                }
            }
            val merged = SetMerger.merge(current, snapshot.courses, knownCourses, IgnoredCourseCheck(ignoredKeys, selector))
            // Saving is attempted only when the merge changed the set. A failed save also yields
            // null.
            result = if (merged != current && cache.savePendingCourses(merged, signIn) as Boolean) {
                merged
            } else {
                null
            }
        } finally {
            lock.unlock(null)
        }
        // Runs after unlocking, and only when a changed set was saved.
        result?.let { syncGuard.syncIfEnabled() }
        // Reached only on the enabled path. It runs whether or not anything was saved.
        remote.fillMoodleCourseIds(snapshot.courses, signIn)
        return result
    }
}
