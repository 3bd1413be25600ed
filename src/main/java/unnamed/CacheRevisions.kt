package unnamed

import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import org.landevia.app.tigerduck.data.cache.DataCache

/**
 * A revision count per course cache, raised on each class-table write to it, and the terms whose
 * courses were written in this process (the class table's warm-up skips them).
 */
object CacheRevisions {
    private val revisions = WeakHashMap<DataCache, MutableStateFlow<Long>>()
    private val warmed = WeakHashMap<DataCache, MutableSet<String>>()

    @JvmStatic
    fun of(cache: DataCache): MutableStateFlow<Long> = synchronized(revisions) {
        revisions.getOrPut(cache) { MutableStateFlow(0L) }
    }

    @JvmStatic
    fun bump(cache: DataCache) {
        val flow = of(cache)
        synchronized(flow) { flow.value = flow.value + 1 }
    }

    @JvmStatic
    fun warmedTerms(cache: DataCache): MutableSet<String> = synchronized(warmed) {
        warmed.getOrPut(cache) { java.util.Collections.synchronizedSet(LinkedHashSet()) }
    }
}
