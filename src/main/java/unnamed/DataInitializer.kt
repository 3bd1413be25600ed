package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

/**
 * Updates data under [mutex]: refuses updates once initialization is complete, persists a
 * changed value through [source] and keeps it in [holder].
 */
class DataInitializer(
    val mutex: Mutex,
    val initialized: BooleanHolder,
    val holder: Ref.ObjectRef<Any?>,
    val source: CacheSource,
) {
    suspend fun update(transform: SuspendLambdaCases): Any? {
        mutex.withLock {
            // Once initialization is complete, every update throws IllegalStateException instead
            // of writing.
            check(!initialized.value) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val current = holder.value
            val updated = transform(current)
            // The value is persisted only when it changed. The holder is set after persist, so a
            // failed write leaves it unchanged.
            if (updated != holder.value) {
                source.persist(updated, false)
                holder.value = updated
            }
            return holder.value
        }
    }
}
