/*
 * Runs a caller's transform on the held data while holding a lock, and rejects the call once
 * initialization has completed. The new value is migrated and stored only when it differs from the
 * current one.
 */
package unnamed

class DataStoreUpdater(
    val store: StoreLock,
    val initializerState: InitializerState,
    val dataHolder: MutableStateRef,
    val migrations: DataStoreScope,
) {
    suspend fun updateData(transform: SuspendBlockLambda): Any? {
        store.acquire()
        try {
            check(!initializerState.initialized) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val currentData = dataHolder.value
            val newData = transform.invoke(currentData)
            if (newData != dataHolder.value) {
                migrations.migrate(newData, false)
                dataHolder.value = newData
            }

            return dataHolder.value
        } finally {
            // Releasing in finally frees the lock even when the check or the transform throws.
            store.release(null)
        }
    }
}
