package unnamed

import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.data.cache.CourseCache

/**
 * Coroutine body that publishes the cached data of [store], marks the
 * cache as loaded and then refreshes the store.
 */
internal fun loadCachedBlock(store: CourseStore): suspend CoroutineScope.() -> Unit = {
    val cache: CourseCache = store.cache
    store.snapshot.value = cache.loadSnapshot()
    store.summary.value = cache.loadSummary()
    val items = cache.loadItems()
    val extraItems = cache.loadExtraItems()
    if (items.isNotEmpty() || extraItems.isNotEmpty()) {
        CourseLists.prepare(items)
        // Skipped when both cached lists are empty, so an empty cache leaves the store's items as
        // they are. cacheLoaded is still set below.
        store.applyCachedItems(items, extraItems)
    }
    store.cacheLoaded.value = true
    store.refresh(true)
}

/** Coroutine body that syncs [store] when a session is active; failures are ignored. */
internal fun syncBlock(store: CourseStore): suspend CoroutineScope.() -> Unit = {
    if (store.session.isLoggedIn()) {
        // Sync failures are dropped here and not rethrown.
        runCatching { store.sync() }
    }
}
