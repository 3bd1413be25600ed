package unnamed

/** Timing defaults of the class table. */
object ClassTableDefaults {
    /** Minimum gap between two automatic fetches of the course list, in milliseconds. */
    const val fetchInterval: Long = 5 * 60_000L
}
