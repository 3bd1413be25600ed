package unnamed

import org.landevia.app.tigerduck.data.model.Assignment

/**
 * What a background assignment refresh found that the user has not been told about: the open
 * assignments that are not in the cached list yet. With no cached list (the first sync) nothing
 * counts as new, so a fresh install does not announce every existing assignment.
 */
object AssignmentDiff {
    /** The newly appeared open assignments of [fresh] against [cached], or null when there are none. */
    fun diff(fresh: List<Assignment>, cached: List<Assignment>): List<Assignment>? {
        if (cached.isEmpty()) return null
        val known = cached.mapTo(HashSet()) { it.assignmentId }
        val added = fresh.filter { !it.isCompleted && it.assignmentId !in known }
            .distinctBy { it.assignmentId }
        return added.ifEmpty { null }
    }
}
