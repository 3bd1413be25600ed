package unnamed

import kotlin.time.Duration

/**
 * How a fetch may use its cache: whether cached data is read and whether fresh data is stored,
 * how long a cached entry stays fresh, and the least time between two refreshes
 * (CacheUtils.cachePolicy: both on, 15 minutes, 1 minute).
 */
data class CachePolicy(
    val readCache: Boolean,
    val writeCache: Boolean,
    val maxAge: Duration,
    val minRefreshInterval: Duration,
)
