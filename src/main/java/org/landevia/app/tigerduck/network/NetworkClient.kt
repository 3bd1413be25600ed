package org.landevia.app.tigerduck.network

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.AppPreferences
import unnamed.FetchAllLambda
import unnamed.FetchLock
import unnamed.GradeRules
import unnamed.MoodleRepository
import unnamed.SessionHolder3
import unnamed.SignInCoordinator
import unnamed.SignInHolder
import unnamed.SignInLog
import unnamed.TimedCache
import unnamed.UrlHelper

class NetworkClient(
    val config: SessionHolder3,
    val credentials: CredentialHolder,
    val session: GradeRules,
    val cache: DataCache,
    val preferences: AppPreferences,
    val stateHolder: MoodleRepository,
    val requestHandler: SignInCoordinator,
    scope: CoroutineScope,
) {
    companion object {
        private val sharedHelper = CourseServiceUtils()
        private val gson = com.google.gson.a()
    }

    /**
     * Entries expire 60 000 ms after they are stored, measured with the wall clock.
     */
    val loginCache =
        TimedCache(scope = scope, ttlMillis = 60_000L) { System.currentTimeMillis() }
    val profileCache =
        TimedCache(scope = scope, ttlMillis = 60_000L) { System.currentTimeMillis() }
    private val activeRequests = AtomicInteger(0)
    val mutex = FetchLock()

    // Results are cached per user for a minute; without a stored user the fetch runs directly.
    suspend fun fetchSession(): Any? {
        val username = credentials.store.value()
        val fetch = UrlHelper(this)
        if (username != null && username.length != 0) {
            return loginCache.getOrFetch(username, fetch)
        }
        return fetch()
    }

    fun saveSignIn(
        username: String?,
        signIn: SignIn?,
    ) {
        // Only a sign-in for the currently stored user is recorded. A null or stale username is
        // ignored.
        if (username != null && credentials.store.value() == username) {
            (preferences.accounts.store as SignInLog).record(
                System.currentTimeMillis(),
                signIn,
            )
        }
    }

    suspend fun runCounted(block: suspend () -> Any?): Any? {
        // Counted before the block runs and released in finally, so the count drops even when the
        // block throws or is cancelled.
        activeRequests.incrementAndGet()
        return try {
            block()
        } finally {
            activeRequests.decrementAndGet()
        }
    }

    suspend fun fetchAll(
        items: List<Any?>,
        holder: SignInHolder,
    ): Any? {
        val signIn = holder.signIn
        // The lock and the holder go to the lambda, so concurrent fetchAll calls can share the
        // same lock.
        val fetch = FetchAllLambda(mutex, items, holder)
        return signIn.runFetch(fetch)
    }
}
