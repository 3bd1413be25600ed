/*
 * Runs every pending init task against one initializer scope seeded with the store's current data.
 * It then marks initialization as done and returns the resulting value together with its hash and
 * the current version.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class TaskGroupRunner(
    private val store: StoreImpl,
    private val holder: InitTaskHolder,
) {
    suspend operator fun invoke(): StoreData {
        val mutex: Mutex = Mutex()
        val initDone = Ref.BooleanRef()
        val current = Ref.ObjectRef<Any?>()
        current.element = store.readData(true).value
        val initializer = InitializerScope(mutex, initDone, current, store)

        // Every pending init task runs once; the list is dropped afterwards.
        val tasks = holder.tasks
        if (tasks != null) {
            for (task in tasks) {
                task(initializer)
            }
        }
        holder.tasks = null

        // The flag is set under the same mutex that was handed to the initializer scope.
        mutex.withLock {
            initDone.element = true
        }
        val value = current.element
        // A null value gets hash 0.
        val hash = value?.hashCode() ?: 0
        return StoreData(hash, store.versionTracker().currentVersion(), value)
    }
}
