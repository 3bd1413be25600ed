package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache

/** Watches the course cache of the class table; it holds the cache it watches. */
class CourseCacheObserver(@JvmField val dataCache: DataCache)
