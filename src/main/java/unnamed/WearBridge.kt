package unnamed

/**
 * Stand-in for the watch companion bridge. A watch is a device this build cannot reach (there is
 * no Wear data layer here), so this keeps what would be sent to it, by path, and reports that no
 * watch is connected; it lets the code that feeds the watch run unchanged.
 */
class WearBridge {
    private val published = LinkedHashMap<String, Any?>()

    /** No watch is ever connected in this build. */
    val isConnected: Boolean
        get() = false

    /** Records [payload] as the latest data for [path] (for example "/timetable", "/library", "/accent"). */
    @Synchronized
    fun publish(path: String, payload: Any?) {
        published[path] = payload
    }

    /** The latest data recorded for [path]. */
    @Synchronized
    fun latest(path: String): Any? = published[path]
}
