package unnamed

import org.landevia.app.tigerduck.data.model.Assignment

/** Which assignments count as still to do: neither completed nor ignored. */
object AssignmentVisibility {
    fun isVisible(assignment: Assignment, completed: Set<String>, ignored: Set<String>): Boolean =
        assignment.assignmentId !in completed && assignment.assignmentId !in ignored
}
