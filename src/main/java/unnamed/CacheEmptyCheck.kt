/*
 * Forwards events to the view model's event flow and reports whether the cached list under a key
 * holds any items.
 */
package unnamed

class CacheEmptyCheck(
    private val repository: ClassTableViewModel
) {
    suspend fun emitEvent(event: ClassTableEvent) {
        repository.events.emit(event)
    }

    suspend fun isNotEmpty(cacheKey: String): Boolean {
        val items = repository.dataCache.load<List<Any>>(cacheKey)
        return items.isNotEmpty()
    }
}
