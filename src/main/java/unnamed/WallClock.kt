package unnamed

/** The wall clock in epoch milliseconds (the departing-unregister code's Clock). */
object WallClock {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
