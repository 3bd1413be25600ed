package unnamed

/**
 * When an edit was made, as the sync engine orders the edits of several devices (the edit time;
 * [EditTime] is the same type): the device's wall-clock [millis] at the edit, the device's
 * [sequence] number of the edit, which orders edits made within one millisecond or after the
 * device clock went back, and the [floor]: an edit time this edit must sort after even when the
 * device clock is behind (the skew floor, see withFloor in EditClocks). A time known only by its
 * milliseconds has neither.
 */
data class ClockSourceData(
    val millis: Long,
    val sequence: Long?,
    val floor: ClockSourceData?,
) : Comparable<ClockSourceData> {
    /** The time this edit sorts at: its own clock, raised to its floor. */
    val effectiveMillis: Long
        get() = floor?.let { maxOf(millis, it.effectiveMillis) } ?: millis

    /** Orders by [effectiveMillis], then by [sequence] (an edit without one sorts first). */
    override fun compareTo(other: ClockSourceData): Int =
        compareValuesBy(this, other, { it.effectiveMillis }, { it.sequence ?: Long.MIN_VALUE })

    /** Whether this edit is at least as new as [other], so it supersedes it. */
    fun covers(other: ClockSourceData): Boolean = this >= other

    companion object {
        /** No edit time: time zero with neither sequence nor floor (a course no user added). */
        @JvmField
        val DEFAULT: ClockSourceData = ClockSourceData(0L, null, null)

        /** [DEFAULT], under the name the keyed writes skip it by. */
        @JvmField
        val EMPTY: ClockSourceData = DEFAULT
    }
}
