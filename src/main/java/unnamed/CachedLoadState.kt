package unnamed

/**
 * What a [ResourceLoader2] holds for one cached resource: the last loaded value and when it was
 * loaded (null before the first load, 0 once marked stale), the failure of the latest load, whether
 * a load is running, and how many loads have finished.
 */
data class CachedLoadState(
    @JvmField val value: Any? = null,
    @JvmField val timestamp: Long? = null,
    @JvmField val error: Throwable? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val count: Int = 0,
)
