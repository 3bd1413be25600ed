package org.landevia.app.tigerduck.data.model

import java.util.Date

// Orders by the student-facing due date, then by title.
fun List<Assignment>.sortedByDueDate(): List<Assignment> =
    AssignmentOrder.sorted(this, Assignment::studentDueDate, Assignment::title)

/**
 * Uses the same due-date and title keys as sortedByDueDate, with now passed to
 * AssignmentOrder.partitioned.
 */
fun List<Assignment>.partitionedByDueDate(now: Date): List<Assignment> =
    AssignmentOrder.partitioned(this, Assignment::studentDueDate, Assignment::title, now)
