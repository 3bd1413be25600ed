/*
 * Runs one tracker call chosen by a byte variant: 0 starts the tracker, while 1 and every other
 * value flush it.
 */
package unnamed

class ProfileSyncLambda(
    private val tracker: AnalyticsTracker,
    private val variant: Byte,
) {
    suspend fun invoke() {
        // Any variant other than 0 or 1 falls through to runThird, which does the same as
        // runSecond.
        when (variant) {
            0.toByte() -> runFirst()
            1.toByte() -> runSecond()
            else -> runThird()
        }
    }

    private suspend fun runFirst() {
        tracker.start()
    }

    private suspend fun runSecond() {
        tracker.flush()
    }

    private suspend fun runThird() {
        tracker.flush()
    }
}
