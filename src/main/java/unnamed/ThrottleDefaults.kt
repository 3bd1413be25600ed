package unnamed

/** Timing defaults of the calendar's event refresh. */
object ThrottleDefaults {
    /** Minimum gap between two automatic refreshes of the calendar events, in milliseconds. */
    const val INTERVAL: Long = 5 * 60_000L
}
