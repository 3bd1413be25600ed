package unnamed

/** A minimum gap between runs: [lastMillis] is when the last run started, by [clock]. */
class Throttle(val windowMillis: Long, val clock: () -> Long) {
    @Volatile
    var lastMillis: Long = 0L
}
