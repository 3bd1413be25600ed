package unnamed

import org.landevia.app.tigerduck.data.model.Assignment

/**
 * What a background assignment refresh found that the cached list does not hold yet: the open
 * assignments not in it. With no cached list (the first load after the sign-in) every open
 * assignment is new, so the first load is stored and reminded of.
 */
object AssignmentDiff {
    /** The newly appeared open assignments of [fresh] against [cached], or null when there are none. */
    fun diff(fresh: List<Assignment>, cached: List<Assignment>): List<Assignment>? {
        val known = cached.mapTo(HashSet()) { it.assignmentId }
        val added = fresh.filter { !it.isCompleted && it.assignmentId !in known }
            .distinctBy { it.assignmentId }
        return added.ifEmpty { null }
    }
}
