package org.landevia.app.tigerduck.data.model

import unnamed.EditTime

/**
 * A user course edit (colour or a custom-name slot) that is still pending and is retried later.
 */
data class PendingCourseOverride(
    val moodleId: String?,
    val colorHex: String?,
    val customName: String?,
    val locale: String?,
    val changedAtMs: Long,         // not part of the coalescing key
    val semester: String? = null,
    val courseNo: String? = null,
    val attempts: Int = 0,
    val seq: Long = 0,
    // When the edit was made, and the clocks it was made under; null on entries without them.
    val madeAtMs: Long? = null,
    val madeAtClocks: EditClocks? = null
) {
    /**
     * Key identifying the colour dimension ("<moodleId>:color") or a specific custom-name
     * slot ("<moodleId>:name:<locale>"). null when moodleId is missing or blank, or when
     * neither a colour nor a custom name with its locale is set.
     */
    val key: String?
        get() {
            // A blank moodleId yields no key, same as a missing one.
            val id = moodleId?.takeIf { it.isNotBlank() } ?: return null
            return when {
                // Colour is checked first, so an entry carrying both a colour and a custom name is
                // keyed by colour only.
                colorHex != null -> colorKey(id)
                customName != null && locale != null -> nameKey(id, locale)
                else -> null
            }
        }

    /** When the edit was made; null when madeAtMs is null. */
    val madeAt: EditTime? get() = madeAtMs?.let { editTimeOf(it, madeAtClocks) }

    /**
     * Whether this is the same edit as [other], ignoring the retry count and the floor of the clocks.
     */
    fun isSameChange(other: PendingCourseOverride): Boolean  {
        // changedAtMs and seq are still compared, so a retried copy with a higher attempts count
        // matches, but a later edit under the same key does not.
        return asEdit() == other.asEdit()
    }

    /** A copy whose clocks carry [m] as floor. */
    fun withFloor(m: EditTime): PendingCourseOverride  {
        return copy(madeAtClocks = madeAtClocks.withFloor(m))
    }

    /** The comparison view of the edit: attempts reset and clocks without the floor. */
    private fun asEdit() = copy(attempts = 0, madeAtClocks = madeAtClocks.withoutFloor())

    companion object {
        /** Color-dimension coalescing key. */
        fun colorKey(moodleId: String) = "$moodleId:color"

        /** Name-slot coalescing key. */
        fun nameKey(moodleId: String, locale: String) = "$moodleId:name:$locale"
    }
}
