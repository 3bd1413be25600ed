package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import unnamed.Provider2 as ValueLoader

/**
 * Lazy init: returns the cached [value], else loads it from [loader] on
 * [mutex], caches it and returns it. Concurrent first calls may each load.
 */
internal class CachedValueLoader(
    private val loader: ValueLoader,
    private val mutex: CoroutineContext,
) {
    /**
     * Volatile so a value cached on one thread is seen by callers on others.
     */
    @Volatile
    private var value: Any? = null

    suspend fun getOrLoad(): Any? {
        // A loaded null is not treated as cached, so each call loads again until a non-null value
        // arrives.
        value?.let { return it }
        val loadedValue = withContext(mutex) { loader.load() }
        value = loadedValue
        return loadedValue
    }
}
