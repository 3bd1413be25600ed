package org.landevia.app.tigerduck.data.model

/** Where an assignment stands for the student (see Assignment.status). */
enum class AssignmentStatus {
    PENDING,
    SUBMITTED,
    SUBMITTED_LATE,
    OVERDUE_ACCEPTABLE,
    OVERDUE_REJECTED,
}
