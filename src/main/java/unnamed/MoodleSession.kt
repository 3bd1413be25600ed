/*
 * Turns a Moodle page URL into an autologin URL made of a base URL from a fetched key, the user
 * id, the key and the target page. With a private token present, fetchUrl goes straight to
 * buildLoginUrl. Otherwise, when auto refresh is allowed, it starts or reuses one refreshSession
 * job per sign-in and waits up to 10 seconds for it. buildLoginUrl allows one key request at a
 * time and none within 360 seconds after the previous one ended. Every read and write of the
 * mutable fields happens under lock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.landevia.app.tigerduck.network.MoodleClient
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.SchoolSignInState as AccountRepository
import unnamed.MoodleRepository as CredentialStore
import unnamed.AutologinResult as MoodleFile

/**
 * Login-URL construction (`urltogo` magic URL) for Moodle pages, refreshing the session first
 * when no private token is available.
 */
class MoodleSession(
    store: CredentialStore,
    client: MoodleClient,
    accounts: AccountRepository,
    private val scope: CoroutineScope,
) {
    private val tokenFetcher: suspend () -> MoodleFile? = { client.fetchAutoLoginKey(store, accounts) }
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val signInProvider: () -> SignIn = { accounts.currentSignIn() }
    private val hasPrivateToken: () -> Boolean = { client.hasPrivateToken() }
    private val isAutoRefreshEnabled: () -> Boolean = { accounts.isSignedIn() && client.canRefreshSession() }
    private val privateTokenFetcher: suspend () -> Any? = client::fetchPrivateToken
    private val lock = Any()
    /**
     * Set when a key request ends, whether it succeeded or not; null means no cooldown applies.
     */
    private var lastSyncTime: Long? = null
    /**
     * True while a key request is in flight, so concurrent buildLoginUrl calls return null.
     */
    private var tokenRequested = false
    private var refreshJob: Deferred<Boolean>? = null
    private var lastSignIn: SignIn? = null
    /**
     * Holds a sign-in whose refresh failed; fetchUrl starts or reuses no refresh for that same
     * sign-in.
     */
    private var pendingSignIn: SignIn? = null

    /**
     * Checked again after every await, so a sign-in that changed or lost its token while waiting
     * drops the result.
     */
    fun isSignInUsable(signIn: SignIn): Boolean = signIn.isCurrent && hasPrivateToken()

    suspend fun fetchUrl(rawUrl: String, onLoadingChanged: (Boolean) -> Unit): String? {
        // Untrusted or unparsable targets get null before any network work.
        if (!isTrustedMoodleUrl(rawUrl)) return null

        val signIn = signInProvider()
        if (hasPrivateToken()) return buildLoginUrl(rawUrl, signIn)

        var job: Deferred<Boolean>? = null
        if (isAutoRefreshEnabled()) {
            synchronized(lock) {
                // A still-active job started for the same sign-in is shared; a finished job, or
                // one for another sign-in, is replaced.
                if (pendingSignIn != signIn) {
                    val existing = refreshJob
                    job = if (existing?.isActive == true && lastSignIn == signIn) existing else null
                    if (job == null) {
                        refreshJob = scope.async { refreshSession(signIn) }
                        job = refreshJob
                        lastSignIn = signIn
                    }
                }
            }
        }
        // Null when auto refresh is off or this sign-in's last refresh failed.
        val refresh = job ?: return null

        onLoadingChanged(true)
        // The finally clears the loading flag on success, timeout, exception or cancellation.
        try {
            // On timeout the job keeps running in scope, and later calls for the same sign-in may
            // reuse it while it is active.
            val refreshed = withTimeoutOrNull(10_000L) { refresh.await() }
            if (refreshed == true && isSignInUsable(signIn)) return buildLoginUrl(rawUrl, signIn)
        } finally {
            onLoadingChanged(false)
        }
        return null
    }

    suspend fun buildLoginUrl(rawUrl: String, signIn: SignIn): String? {
        // The inner synchronized re-enters the same lock. With the last request ending 100000 ms
        // ago, 260000 ms of cooldown remain and null is returned; after 360000 ms or more the
        // cooldown is 0. A negative difference counts as no cooldown.
        val request = synchronized(lock) {
            if (tokenRequested) return null
            val cooldown = synchronized(lock) {
                lastSyncTime?.let { t ->
                    val diff = clock() - t
                    if (diff >= 0) (360_000L - diff).coerceAtLeast(0L) else 0L
                } ?: 0L
            }
            if (cooldown != 0L) return null
            // Set before launching, so other callers get null until requestToken's finally clears
            // it.
            tokenRequested = true
            scope.async { requestToken(signIn) }
        }
        // The request outlives the 3-second timeout, and its finally still records the time and
        // clears the flag.
        val token = withTimeoutOrNull(3_000L) { request.await() }
        if (token == null || !isSignInUsable(signIn)) return null
        // Only an https base URL on the expected Moodle host is accepted; anything else yields
        // null.
        val trustedBaseUrl = token.url.toHttpUrlOrNull()?.takeIf {
            it.scheme == "https" && it.host.equals("moodle2.landevia.edu.tw", ignoreCase = true)
        } ?: return null
        // query(null) drops any query already on the base URL; addQueryParameter percent-encodes
        // rawUrl.
        return trustedBaseUrl.newBuilder()
            .query(null)
            .addQueryParameter("userid", token.userId.toString())
            .addQueryParameter("key", token.key)
            .addQueryParameter("urltogo", rawUrl)
            .build()
            .toString()
    }

    private suspend fun requestToken(signIn: SignIn): MoodleFile? =
        try {
            // A key is discarded if the sign-in stopped being usable during the fetch.
            tokenFetcher()?.takeIf { isSignInUsable(signIn) }
        } finally {
            // Also runs on exception or cancellation, so a failed request still starts the
            // cooldown.
            synchronized(lock) {
                lastSyncTime = clock()
                tokenRequested = false
            }
        }

    private suspend fun refreshSession(signIn: SignIn): Boolean {
        val refreshed = privateTokenFetcher() != null && isSignInUsable(signIn)
        if (!refreshed) {
            // Marks this sign-in so fetchUrl starts no further refresh for it.
            synchronized(lock) { pendingSignIn = signIn }
        }
        return refreshed
    }

    companion object {
        /**
         * Targets whose path starts with one of these prefixes are refused.
         */
        @JvmField val ignoredPathPrefixes = listOf(
            "/login/",
            "/admin/tool/mobile/",
        )

        /** Whether [url] is a Moodle page that a login URL may lead to. */
        fun isTrustedMoodleUrl(url: String): Boolean {
            val parsed = url.toHttpUrlOrNull() ?: return false
            return parsed.scheme == "https" &&
                parsed.host.equals("moodle2.landevia.edu.tw", ignoreCase = true) &&
                ignoredPathPrefixes.none { parsed.encodedPath.startsWith(it) }
        }
    }
}
