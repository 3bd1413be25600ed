/*
 * Serializes sign-ins so that concurrent callers needing a session share one login coroutine
 * instead of each starting their own. Under the mutex, requireSession either joins the active
 * pendingLogin or checks the current user, the stored credentials, the retry limiter's lock and a
 * cached recent failure before launching loginWithRetry in the given scope. loginWithRetry clears
 * the cached failure on success and records non-transient failures, keyed by the credential hash,
 * while the same credentials are still stored. clearSession drops that cached failure and
 * invalidates the limiter's attempt.
 */
package org.landevia.app.tigerduck.network

import java.security.MessageDigest
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.PasswordRetryLimiter
import unnamed.ScheduleResult
import unnamed.Throttler

class SessionManager(
    private val usernameProvider: () -> String?,
    private val credentialsProvider: () -> Pair<String, String>?,
    private val loginAction: suspend (String) -> Any?,
    private val scope: CoroutineScope,
    private val sessionStore: Throttler,
) {
    private val mutex = Mutex()
    /**
     * Read and replaced only under mutex; a completed Deferred stays here but is skipped by the
     * isActive check, so the next caller starts a new login.
     */
    private var pendingLogin: Deferred<Result<Any?>>? = null

    private var failureCache: ScheduleResult? = null

    suspend fun clearSession() {
        mutex.withLock {
            failureCache = null
            (sessionStore.limiter as PasswordRetryLimiter).invalidateAttempt()
        }
    }

    suspend fun loginWithRetry(
        username: String,
        password: String,
    ): Any? {
        try {
            val result = loginAction(password)
            mutex.withLock {
                failureCache = null
            }
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (e: MoodleWebserviceError.SsoLoginRejected) {
            mutex.withLock {
                val stored = credentialsProvider()
                if ((if (stored != null) hashCredentials(stored) else null) == username) {
                    // A rejection is not cached.
                }
            }
            throw e
        } catch (e: Exception) {
            // Transient errors are rethrown without caching, so the next requireSession tries a
            // real login again.
            if (MoodleWebserviceError.isTransient(e)) {
                throw e
            }
            mutex.withLock {
                val stored = credentialsProvider()
                // Cached only if the stored credentials still hash to this login's key, so a
                // failure for credentials replaced meanwhile is not kept.
                if ((if (stored != null) hashCredentials(stored) else null) == username) {
                    failureCache = ScheduleResult(System.currentTimeMillis(), e, username)
                }
            }
            throw e
        }
    }

    //一個登入 coroutine 完成時，所有等待者都會被喚醒
    suspend fun requireSession(
        previous: String,
    ): Any? {
        val pending: Deferred<Result<Any?>>
        mutex.withLock {
            val active = pendingLogin?.takeIf { it.isActive }
            if (active != null) {
                pending = active
            } else {
                val current = usernameProvider()
                // A username other than previous is returned at once, with no login.
                if (current != null && current != previous) {
                    return current
                }
                val stored = credentialsProvider()
                    ?: throw MoodleWebserviceError.MissingStoredCredentials()
                val keyHash = hashCredentials(stored)
                if ((sessionStore.limiter as PasswordRetryLimiter).isLockedForLogin()) {
                    throw MoodleWebserviceError.SsoLoginRejected(null)
                }
                val failure = failureCache
                if (failure != null) {
                    val elapsed = System.currentTimeMillis() - failure.failedAt
                    // A recent failure for the same credentials is replayed for five minutes.
                    if (failure.keyHash == keyHash && 0L <= elapsed && elapsed < 300_000L) {
                        throw failure.error
                    }
                }
                // runCatching lets the Deferred complete normally instead of failing inside scope;
                // each waiter then rethrows the same error through getOrThrow.
                pending = scope.async { runCatching { loginWithRetry(keyHash, previous) } }
                pendingLogin = pending
            }
        }
        return pending.await().getOrThrow()
    }

    companion object {
        /**
         * Example: (" ab ", "x") and ("AB", "x") give the same 64-character lowercase hex digest,
         * because the username is trimmed and upper-cased and joined to the password with a NUL.
         */
        fun hashCredentials(credentials: Pair<String, String>): String {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            val s = credentials.first.trim().uppercase(Locale.ROOT)
            val bytes = (s + "\u0000" + credentials.second).toByteArray(Charsets.UTF_8)
            val digest = messageDigest.digest(bytes)
            return digest.joinToString("") { "%02x".format(it) }
        }
    }
}
