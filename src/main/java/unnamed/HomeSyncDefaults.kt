package unnamed

/** Timing defaults of the home screen's sync. */
object HomeSyncDefaults {
    /** Minimum gap between two home refreshes, in milliseconds. */
    const val throttleWindow: Long = 60_000L
}
