package unnamed

import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The portal-links step of the sign-out: each clear of a [PortalLinksCache] runs on the app scope
 * after the one started before it ([running] / [start] are called under the cache's monitor, so two
 * sign-outs cannot both start from the same previous clear).
 */
object PortalLinksClearing {
    private val runs = WeakHashMap<PortalLinksCache, Job>()

    /** The clear last started for [cache], or null. */
    @JvmStatic
    fun running(cache: PortalLinksCache): Job? = synchronized(runs) { runs[cache] }

    /** Starts a clear of [cache] that waits for [previous] first, and records it as the latest. */
    @JvmStatic
    fun start(cache: PortalLinksCache, scope: CoroutineScope, previous: Job?): Job {
        val job = scope.launch {
            previous?.join()
            cache.clearCache()
        }
        synchronized(runs) { runs[cache] = job }
        return job
    }
}
