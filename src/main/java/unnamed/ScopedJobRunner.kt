/*
 * Flushes a DataStoreScope, or closes a ClosableScope within its scope, failing if it is already
 * closed.
 */
package unnamed

import kotlinx.coroutines.withContext

public suspend fun DataStoreScope.ScopedFlushRunner() {
    flush()
}

internal suspend fun ClosableScope.ScopedJobRunner() {
    check(!closed.get()) { "This scope has already been closed." }
    return withContext(scope) { closeScope() }
}
