package org.landevia.app.tigerduck.data.cache

/** When a course was restored and, if known, when it was listed. */
data class RestoredCourse(
    val restoredAt: Long,
    val listedAt: Long?,
)
