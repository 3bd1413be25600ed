package org.landevia.app.tigerduck.data.model

import unnamed.EditTime

/**
 * A mark the user set on an assignment ([status], such as its local completion state) that is not
 * yet on the server: made at [createdAt] (wall-clock milliseconds) under [clocks], and sent
 * [attempts] times so far.
 */
data class UnsentMark(
    val assignmentId: String?,
    val status: String?,
    val createdAt: Long,
    val attempts: Int = 0,
    val clocks: EditClocks? = null,
) {
    /** When the mark was made. */
    val madeAt: EditTime get() = editTimeOf(createdAt, clocks)
}
