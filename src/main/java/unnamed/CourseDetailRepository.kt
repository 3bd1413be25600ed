package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Which course details ("term:courseNo") must be loaded again: [invalidate] marks a course's
 * details stale after an edit, [refresh] marks the matching ones as re-read. The course detail
 * screen reloads the keys in [staleKeys]. Nothing changes for a sign-in that has ended.
 */
class CourseDetailRepository {
    private val _staleKeys = MutableStateFlow<Set<String>>(emptySet())
    val staleKeys: StateFlow<Set<String>> = _staleKeys

    suspend fun invalidate(key: String, signIn: SignIn) {
        if (!signIn.isCurrent()) return
        _staleKeys.update { it + key }
    }

    suspend fun refresh(matches: (String) -> Boolean, signIn: SignIn) {
        if (!signIn.isCurrent()) return
        _staleKeys.update { keys -> keys.filterNotTo(LinkedHashSet()) { matches(it) } }
    }
}
