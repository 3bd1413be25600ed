package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Which course details ("term:courseNo") must be loaded again: [invalidate] marks the details of a
 * course taken off the own table stale and records it as deleted on this device (its key in
 * deleted_courses.json, which the class table's fetch and the course sync leave out), [restore]
 * takes that record back when the course is added again, [refresh] marks the matching ones as
 * re-read. The course detail screen reloads the keys in [staleKeys].
 * Nothing changes for a sign-in that has ended.
 */
class CourseDetailRepository(private val cache: DataCache) {
    private val _staleKeys = MutableStateFlow<Set<String>>(emptySet())
    val staleKeys: StateFlow<Set<String>> = _staleKeys
    private val deletedLock = Mutex()

    suspend fun invalidate(key: String, signIn: SignIn) {
        if (!signIn.isCurrent()) return
        _staleKeys.update { it + key }
        deletedLock.withLock {
            val deleted = cache.loadDeletedCourseNos()
            if (key !in deleted) cache.saveJson(deleted + key, "deleted_courses.json")
        }
    }

    suspend fun restore(key: String, signIn: SignIn) {
        if (!signIn.isCurrent()) return
        deletedLock.withLock {
            val deleted = cache.loadDeletedCourseNos()
            if (key in deleted) cache.saveJson(deleted - key, "deleted_courses.json")
        }
    }

    suspend fun refresh(matches: (String) -> Boolean, signIn: SignIn) {
        if (!signIn.isCurrent()) return
        _staleKeys.update { keys -> keys.filterNotTo(LinkedHashSet()) { matches(it) } }
    }
}
