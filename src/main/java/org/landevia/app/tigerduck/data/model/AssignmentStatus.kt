/*
 * Derives an assignment's status from its completion flag, submission time, student due date and
 * cutoff, measured against a given time that defaults to the app clock.
 */
package org.landevia.app.tigerduck.data.model

import java.util.Date
import org.landevia.app.tigerduck.shared.clock.AppClock

fun Assignment.status(now: Date = Date(AppClock.nowMillis())): AssignmentStatus {
    val due = studentDueDate

    if (isCompleted) {
        // A completed assignment missing either time counts as on time.
        return if (submittedAt != null && due != null && submittedAt!!.after(due)) {
            AssignmentStatus.SUBMITTED_LATE
        } else {
            AssignmentStatus.SUBMITTED
        }
    }

    return when {
        // Comparisons are strict, so now equal to the due date stays PENDING.
        due != null && due.before(now) -> {
            val cutoff = studentCutoffDate
            if (cutoff != null && now.after(cutoff)) {
                AssignmentStatus.OVERDUE_REJECTED
            } else {
                AssignmentStatus.OVERDUE_ACCEPTABLE
            }
        }
        else -> AssignmentStatus.PENDING
    }
}
