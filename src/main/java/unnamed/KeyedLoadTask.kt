package unnamed

/**
 * Loads the captured [key] through the captured [source].
 */
class KeyedLoadTask(
    private val source: KeyedLoader,  // captured loader
    private val key: String,          // captured key
) {
    suspend fun load(): Unit {
        // Every call reloads the same captured key.
        source.load(key)
    }
}
