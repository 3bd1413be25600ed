package org.landevia.app.tigerduck.data.model

/**
 * Color bookkeeping kept for one Moodle account:
 *
 * - [known] — course ids whose colors are known.
 * - [awaiting] — course ids whose color is still awaited.
 * - [moodle] — course id → the color Moodle reported for it.
 * - [upgradeTerm] — the semester of the last upgrade.
 * - [owner] — which student id owns this record.
 */
data class MoodleColorState(
    val known: List<String>? = null,
    val awaiting: List<String>? = null,
    val moodle: Map<String, String?>? = null,
    val upgradeTerm: String? = null,
    val owner: String? = null,
)
