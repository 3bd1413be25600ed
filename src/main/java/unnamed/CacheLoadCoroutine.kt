/*
 * Maps a kind byte to one of the view model's cache loaders, and any unmatched kind falls back to
 * the same id lookup as kind 2.
 */
package unnamed

/**
 * Loads the cached value selected by [kind] for [key].
 */
private suspend fun CacheLoadCoroutine(owner: ClassTableViewModel, key: String, kind: Byte): Any? =
    when (kind) {
        // Only the report inside the loaded entry is returned, and the result is null when the
        // load gives null.
        0.toByte() -> owner.dataCache.loadScoreReport(key)?.report
        1.toByte() -> owner.loadCourses(key)
        2.toByte() -> owner.courseAddSyncer.loadIdsFor(key)
        3.toByte(), 4.toByte() -> owner.dataCache.loadCachedCourses(key)
        else -> owner.courseAddSyncer.loadIdsFor(key)
    }
