package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache

class CacheSync(
    val prefs: AppPreferences,
    val writer: SettingsStore,
    val cache: DataCache,
) {

    /**
     * Same fields, taking the arguments in a different order.
     */
    constructor(writer: SettingsStore, cache: DataCache, prefs: AppPreferences) : this(prefs, writer, cache)

    suspend fun syncIfEnabled() {
        if (prefs.isSyncEnabled()) {
            val serializable = cache.sync()
            writer.refresh(serializable as List<*>, prefs.getTimestamp())
        }
    }

    /**
     * Unlike syncIfEnabled, this ignores the sync preference.
     */
    suspend fun syncNow() {
        val serializable = cache.sync()
        writer.refresh(serializable as List<*>, prefs.getTimestamp())
    }
}
