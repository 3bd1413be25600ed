/*
 * Suspend block that picks a repository action by variant: 0 refreshes, 1 collects the store's
 * updates into a RepositoryCollector, and any other value applies a StateTransform update.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResumableSuspendLambda(
    val repository: Repository2,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> {
                repository.refresh()
            }
            1.toByte() -> {
                val upstream = repository.store.updates
                // Suspends for as long as the updates flow keeps emitting.
                upstream.collect(RepositoryCollector(repository, 21))
            }
            else -> {
                repository.update(StateTransform(10))
            }
        }
    }
}
