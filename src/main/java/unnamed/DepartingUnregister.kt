package unnamed

import android.util.Log
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.push.UnregisterHeldBack
import unnamed.WallClock as Clock

/**
 * Completes the unregister owed for a departing account.
 */
class DepartingUnregister(
    contextStore: ContextStore,
    accountApi: DeviceDeleter,
    authSession: AuthSession2,
    preferences: AppPreferences,
) {

    private val deleteApi: DeleteApi = accountApi::deleteDevice
    private val refreshApi: RefreshApi = authSession::refreshDeparting
    private val hasSession: (String) -> Boolean = authSession::hasSessionAt
    private val hostProvider: CourseLoader2 = CourseLoader2(preferences, 6)
    private val departingStore: PendingUnregisterStore = contextStore.pendingStore
    /**
     * This mutex comes from the context store, so anything else holding it blocks enqueue, clear
     * and drain. Mutex is not reentrant, so code already inside the lock must not take it again.
     */
    private val lock: Mutex = contextStore.lock

    /** Awaited before each drain of the queue. */
    @Volatile
    var beforeDrain: suspend () -> Unit = {}

    /**
     * When true, a refused session renewal keeps the entry (RETRY) instead of dropping it (DONE).
     */
    var allowRetry: Boolean = false

    /** Clears every owed unregister under the lock. */
    suspend fun clearAllOwed() {
        lock.withLock {
            clearOwed(null)
        }
    }

    /**
     * Clear the owed unregister for a host once it has been dealt with. A failure to clear is only
     * logged.
     */
    fun clearOwed(host: String?) {
        // This must not take the lock, because drainQueue calls it while holding it. Entries are
        // removed by host, and null removes all of them.
        runCatching { departingStore.removeDevice(host) }
            .onFailure { Log.w("DepartingUnregister", "owed unregister not cleared: ${it.javaClass.simpleName}") }
    }

    /**
     * Whether a plain-http host is one other than the host this build targets.
     */
    fun isOtherHost(host: String): Boolean =
        host.startsWith("http://", ignoreCase = true) &&
            !HostCache.matches(host, hostProvider())

    /**
     * The unregisters still owed, or `null` when the queue cannot be read now.
     */
    fun listOwed(): List<PendingUnregister>? =
        try {
            departingStore.loadAll()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("DepartingUnregister", "owed unregister unreadable: ${e.javaClass.simpleName}")
            null
        }

    /**
     * Queues an unregister for a device under the lock.
     */
    suspend fun enqueueUnregister(deviceId: String, session: DeviceCredentials): Any? =
        lock.withLock {
            departingStore.add(
                PendingUnregister(
                    deviceId = deviceId,
                    session = session,
                    createdAt = Clock.now(),
                    entryVersion = session.version
                )
            )
        }

    /**
     * `RETRY` keeps the entries for the next cycle; `DONE` means the queue was drained.
     */
    suspend fun processOwed(): UnregisterResult {
        // This runs outside the lock, so a slow hook does not block enqueue or clear.
        beforeDrain()
        return drainQueue()
    }

    /**
     * Renew the session of an entry. `null` means the session was refused.
     */
    private suspend fun reloadSession(
        unregister: PendingUnregister,
    ): PendingUnregister? {
        val refreshed = refreshApi(unregister.session) ?: return null
        return unregister.copy(session = refreshed)
    }

    /**
     * What became of the one attempt: `DONE` lets the entry leave the queue, `RETRY` keeps it.
     */
    suspend fun tryUnregister(u: PendingUnregister): UnregisterResult {
        // The session is renewed at most once per attempt.
        var reloadedCredentials = false

        // A session with less than a minute left is renewed before it is used.
        var working = if (u.session.issuedAt - Clock.now() >= 60_000L) {
            u
        } else {
            // The renewal runs to completion even if the caller is cancelled. The ensureActive
            // check below then stops the attempt.
            val fresh = withContext(NonCancellable) { reloadSession(u) } ?: run {
                if (allowRetry) return UnregisterResult.RETRY
                Log.w("DepartingUnregister", "the departing session was turned down; the unregister cannot go out")
                return UnregisterResult.DONE
            }
            reloadedCredentials = true
            fresh
        }

        // An active session for this host ends the entry without sending a request.
        if (hasSession(working.session.host)) return UnregisterResult.DONE
        currentCoroutineContext().ensureActive()
        // A plain-http host other than the target keeps the entry for a later cycle.
        if (isOtherHost(working.session.host)) return UnregisterResult.RETRY

        val key = HostCache.keyFor(working.session.host)
        // The call reads the current `working`, so the retry after a 401 sends the renewed token.
        suspend fun attempt(): Int = deleteApi(
            key,
            working.deviceId,
            working.session.sessionToken,
        ) { isOtherHost(key) }

        var status = attempt()
        // If the session was already renewed up front, a 401 is not retried.
        if (status == 401 && !reloadedCredentials) {
            working = withContext(NonCancellable) { reloadSession(working) } ?: run {
                if (allowRetry) return UnregisterResult.RETRY
                Log.w(
                    "DepartingUnregister",
                    "the departing session was turned down; the unregister cannot go out"
                )
                return UnregisterResult.DONE
            }
            if (hasSession(working.session.host)) return UnregisterResult.DONE
            if (isOtherHost(working.session.host)) return UnregisterResult.RETRY
            status = attempt()
        }
        return when {
            // A 404 counts as done. Other 4xx codes except 429 are logged and the entry is
            // dropped, for example 403. 429 and every 5xx keep it.
            status in 200..299 || status == 404 -> UnregisterResult.DONE
            status == 429 || status >= 500 -> UnregisterResult.RETRY
            else -> {
                Log.w("DepartingUnregister", "unregister refused: HTTP $status")
                UnregisterResult.DONE
            }
        }
    }

    /**
     * Turns one entry into an unregister. `DONE` means the entry may leave the queue.
     */
    suspend fun unregisterOne(u: PendingUnregister): UnregisterResult {
        if (hasSession(u.session.host)) return UnregisterResult.DONE
        // 90 days
        if (Clock.now() - u.createdAt >= 7_776_000_000L) {
            Log.w("DepartingUnregister", "the unregister was owed past the session's lifetime; it is dropped")
            return UnregisterResult.DONE
        }
        if (isOtherHost(u.session.host)) return UnregisterResult.RETRY
        return try {
            tryUnregister(u)
        } catch (e: CancellationException) {
            throw e
        } catch (e: UnregisterHeldBack) {
            UnregisterResult.RETRY
        } catch (e: IOException) {
            Log.w("DepartingUnregister", "unregister got no reply: ${e.toOuroborosLog()}")
            UnregisterResult.RETRY
        } catch (e: Exception) {
            Log.w("DepartingUnregister", "unregister failed: ${e.javaClass.simpleName}")
            UnregisterResult.RETRY
        }
    }

    /** The drain runs under the mutex. */
    suspend fun drainQueue(): UnregisterResult {
        lock.withLock {
            // An unreadable queue keeps everything and sends no requests.
            val owed = listOwed() ?: return UnregisterResult.RETRY
            // Newest entries go first, and entries with the same time are ordered by host.
            owed.sortedWith(
                compareByDescending(PendingUnregister::createdAt).thenBy { it.session.host }
            )
            .forEach { u ->
                if (unregisterOne(u) == UnregisterResult.DONE) clearOwed(u.session.host)
            }
            // The outcome is decided by what the queue holds after the pass.
            val remaining = listOwed() ?: return UnregisterResult.RETRY
            // A failed clear leaves the entry in the queue, so the result stays RETRY.
            return if (remaining.isEmpty()) UnregisterResult.DONE else UnregisterResult.RETRY
        }
    }

    /**
     * Drains the whole queue at once (used when the backlog is large): the same pass as
     * processOwed, without waiting on beforeDrain.
     */
    suspend fun drainOwed(): UnregisterResult = drainQueue()
}
