package unnamed

/** When the last fetch ran ([lastFetchAt], by [clock]) and the gap wanted between fetches. */
class FetchTimer(val intervalMillis: Long, private val clock: () -> Long) {
    @Volatile
    var lastFetchAt: Long = 0L

    fun now(): Long = clock()
}
