/*
 * Starts a mail load and a second repository block concurrently in the caller's scope, then awaits
 * them in order and returns both results as a pair, mail load first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Starts two loads on [SyncNode] concurrently and returns both results.
 */
class LoadMailTask(
    private val forceRefresh: Boolean,
    private val repository: SyncNode,
    private val term: String,
    private val name: String,
    private val includeDrafts: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<Any?, Any?> {
        val tl = scope.async(block = MailLoadBlock(forceRefresh, repository, term, name, includeDrafts))
        val sync = scope.async(block = SuspendBlocks(repository, 19))
        // Both deferreds were started before either await, so the two loads overlap.
        val loaded = tl.await()
        return Pair(loaded, sync.await())
    }
}
