package org.landevia.app.tigerduck.mail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.eclipse.angus.mail.imap.IMAPFolder
import org.eclipse.angus.mail.imap.IMAPStore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import unnamed.ImapConnector
import unnamed.ImapMailClient
import unnamed.MailCredentials
import unnamed.SessionContext

/**
 * Owns the long-lived IMAP connection, serializes session work, and delays the idle logout.
 *
 * [connectedAccount] is kept so we reconnect when the account switches. All callers go through
 * [runOnFolder], which serializes on [mutex].
 */
class MailSession(
    private val connector: ImapConnector,
    private val scope: CoroutineScope,
) {
    private var connection: ImapMailClient? = null
    private var connectedAccount: String? = null
    private val mutex = Mutex()
    private val idleJob = AtomicReference<Job?>(null)
    private val idleCloseArmed = AtomicBoolean(false)
    private val usageCount = MutableStateFlow(0)

    /**
     * Run [block] with the session context while the usage count is raised for its full duration.
     */
    suspend fun <T> runCounted(block: suspend () -> T): T {
        usageCount.updateAndGet { it + 1 }
        return try {
            // The session context lets nested calls into [awaitIdle] see that they are reentrant.
            withContext(SessionContext(this)) { block() }
        } finally {
            usageCount.updateAndGet { it - 1 }
        }
    }

    fun scheduleIdleClose() {
        val task = scope.launch {
            delay(SessionPolicy.IDLE_DELAY.inWholeMilliseconds)
            val count = usageCount.value
            if (count == 0) {
                // Captured before waiting on the lock, so a cancellation during that wait still
                // stops the close.
                val ctx = currentCoroutineContext()
                mutex.withLock {
                    if (ctx.isActive && usageCount.value == 0) disconnect()
                }
            }
        }
        // Only the newest timer survives; the one it replaces is cancelled.
        idleJob.getAndSet(task)?.cancel(null)
    }

    /** Whether an IMAP connection is open now, as readers outside the session ask it. */
    @JvmField
    val state: State = State()

    inner class State {
        fun isConnected(): Boolean = connection != null
    }

    /** The IMAP store of the open connection, null while none is open. */
    fun getStore(): IMAPStore? = connection?.store

    /** Drops the cached connection without touching the socket lock. Safe from inside [runOnFolder]. */
    fun disconnect() {
        try {
            connection?.close()
        } catch (_: Throwable) {
            // Best-effort teardown.
        }
        connection = null
        connectedAccount = null
    }

    /**
     * Cancel any pending idle close, then drop the connection only once [runOnFolder] has
     * released the lock, so the teardown never overlaps a live IMAP exchange.
     */
    suspend fun shutdown() {
        // Cleared first so a finishing runOnFolder does not schedule a new close.
        idleCloseArmed.set(false)
        idleJob.getAndSet(null)?.cancel(null)
        mutex.withLock { disconnect() }
    }

    /**
     * Wait until no counted usage is in flight, then acquire the mutex.
     * Returns with the mutex held; caller must unlock. Re-entrant callers
     * (already inside [runCounted]) bypass the wait — they're already counted.
     */
    suspend fun awaitIdle() {
        // Compared by identity, so only this session's context counts as reentrant.
        val isReentrant = currentCoroutineContext()[SessionContext.Key]?.owner === this
        while (true) {
            if (!isReentrant) {
                usageCount.first { it == 0 }
            }
            mutex.lock()
            if (isReentrant || usageCount.value == 0) return
            // Count rose again between wait() and lock() — release and start over.
            mutex.unlock()
        }
    }

    suspend fun <T> runOnFolder(
        credentials: MailCredentials,
        guard: () -> Boolean,
        onAuthFailed: () -> Unit,
        block: (ImapMailClient) -> T,
    ): T {
        // Outside the try: if this throws, the lock was never taken, so the finally must not
        // unlock.
        awaitIdle()
        return try {
            // Checked with the lock held, before the connection is touched.
            if (!guard()) throw MailError.Abandoned()
            // Abort any pending idle close.
            idleJob.getAndSet(null)?.cancel(null)
            if (connectedAccount != credentials.normalizedStudentId()) disconnect()

            // Heartbeat: ensure socket still alive before the real operation.
            connection?.let { conn ->
                try {
                    try {
                        (conn.currentFolder?.takeIf { it.isOpen } ?: conn.store.getFolder("INBOX") as IMAPFolder)
                            .doCommand { protocol ->
                                protocol.noop()
                                null
                            }
                    } catch (e: Exception) {
                        // Any heartbeat failure, auth included, only drops the connection so a
                        // fresh one is opened below.
                        throw e.toMailError()
                    }
                } catch (_: Exception) {
                    // heartbeat failed — drop the connection, will reconnect below
                    disconnect()
                }
            }

            val conn = connection ?: run {
                // No live connection is cached, so open a new one.
                try {
                    // On failure nothing is cached and connection stays null.
                    connector.openStore(credentials)
                } catch (e: MailError.AuthFailed) {
                    onAuthFailed()
                    throw e
                }
            }.also {
                connection = it
                connectedAccount = credentials.normalizedStudentId()
                idleCloseArmed.set(true)
            }
            try {
                // Rechecked because opening a store can take long enough for the guard to change.
                if (!guard()) throw MailError.Abandoned()
                block(conn)
            } catch (e: Exception) {
                val mailErr = e.toMailError()
                // Only network and certificate errors drop the connection; other errors leave it
                // cached.
                if (mailErr is MailError.Network || mailErr is MailError.Certificate) {
                    disconnect()
                }
                throw mailErr
            } finally {
                // A close is scheduled only while armed and a connection is still cached.
                if (idleCloseArmed.get() && connection != null) {
                    scheduleIdleClose()
                }
            }
        } finally {
            mutex.unlock()
        }
    }
}
