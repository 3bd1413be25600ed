package unnamed

/**
 * Where a [ResourceLoader2] keeps what it loaded, by its key: the value and the time it was loaded
 * (0 once marked stale). It lives for the process; no file of the app gives a disk layout for it.
 */
object ResourceLoaderStore {
    /** One stored value and the time it was loaded. */
    data class Entry(val value: Any?, val time: Long)

    private val entries = HashMap<String, Entry>()

    @Synchronized
    fun save(value: Any?, time: Long, key: String) {
        entries[key] = Entry(value, time)
    }

    @Synchronized
    fun load(key: String): Entry? = entries[key]
}
