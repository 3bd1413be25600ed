/*
 * Runs suspend blocks one at a time behind a single mutex and decides whether a throttled task
 * should run for an account-and-key pair. runExclusive runs any block under the lock and then
 * empties the remembered pairs. runThrottled prunes old pairs with the filter, checks the sync
 * client and the map, then calls onSuccess and only after it returns calls block. A pair is
 * remembered only when onSuccess throws an exception that classify maps to a non-null value, and
 * the exception is rethrown.
 */
package unnamed

import java.util.HashMap

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.BackendFailures as ErrorKinds
import unnamed.ThrottleRecordFilter as EntryFilter

class CachedTaskRunner(
    private val syncClient: Timestamped,
    private val clock: () -> Long,
) {
    private val mutex = Mutex()
    private val lastRunTimes = HashMap<Pair<SignIn, String>, Long>()

    suspend fun <T> runExclusive(block: suspend () -> T): T = mutex.withLock {
        val result = block()
        lastRunTimes.clear()
        result
    }

    suspend fun <T> runThrottled(
        key: String,
        block: (key: String, now: Long) -> T,
        force: Boolean,
        accountId: SignIn,
        onSuccess: suspend () -> T,
    ): Boolean = mutex.withLock {
        val now = clock()
        val pair = Pair(accountId, key)
        lastRunTimes.entries.removeAll(EntryFilter(now, 11))
        val shouldSkip = if (force) {
            false
        } else {
            val lastKey = syncClient.lastKey()
            val lastTime = syncClient.lastSyncTime()
            // Same key synced within the last six hours
            val isFirstBoot = lastKey == key &&
                (now - lastTime).let { it in 0L until 6 * 60 * 60 * 1000L }
            // If the last sync was two hours ago, 7,200,000 ms falls in the six-hour range and the
            // run is skipped; if the last sync time is later than now, the difference is negative
            // and the run is not skipped.
            isFirstBoot || lastRunTimes.containsKey(pair)
        }

        if (shouldSkip) return false

        try {
            onSuccess()
        } catch (e: Exception) {
            if (ErrorKinds.classify(e) != null) {
                // A fresh clock() is stored rather than now, so the pruning filter measures from
                // when the failure happened.
                lastRunTimes[pair] = clock()
            }
            throw e
        }
        block(key, now)
        true
    }
}
