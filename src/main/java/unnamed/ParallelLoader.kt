/*
 * Loads a starting value from the repository and lets each pending step in annotations transform
 * it through a mutex-guarded scope. It then clears the pending steps and returns the value's hash
 * (0 for null), the current version and the value.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 讀取初始資料，依序執行待處理嘅初始化步驟，
 * 完成後回傳資料雜湊值、版本同資料本身。
 */
class ParallelLoader(
    private val repository: BackgroundRepository,
    private val source: CacheSource,
    private val annotations: Annotations,
) {
    suspend operator fun invoke(): LoadResult {
        val mutex = Mutex()
        var initialized = false
        var current: Any? = repository.load(true, source).value
        val scope = object : LoaderScope {
            override suspend fun update(transform: suspend (Any?) -> Any?): Any? =
                mutex.withLock {
                    check(!initialized)
                    current = transform(current)
                    current
                }
        }
        annotations.pending?.forEach { step -> step(scope) }
        annotations.pending = null
        // Once this is set, any later update call from a retained scope fails its check.
        mutex.withLock { initialized = true }
        val value = current
        val hash = value?.hashCode() ?: 0
        return LoadResult(hash, repository.versionTracker().currentVersion(), value)
    }
}
