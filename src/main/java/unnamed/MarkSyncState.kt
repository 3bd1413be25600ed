package unnamed

import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignInBound

/**
 * The assignment-mark state a pull from the backend writes into: the home screen's own state
 * holders (completed and ignored assignment ids, completed course keys, courses), the ids toggled
 * locally and not yet confirmed, and the backend revision last seen for the current sign-in.
 */
class MarkSyncState {
    lateinit var completedIds: MutableState2<Set<String>>
    lateinit var ignoredIds: MutableState2<Set<String>>
    lateinit var completedCourseKeys: MutableState2<Set<String>>
    lateinit var courses: MutableState2<List<Course>>
    lateinit var pendingIds: MutableSet<String>
    lateinit var revision: SignInBound<Long>
}
