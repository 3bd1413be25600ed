package unnamed

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.landevia.app.tigerduck.auth.NotSignedInException
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.account.SignInSeries
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * The app backend's account session: the v3 token pair in [tokenStore], the issuer each access
 * token came from, refresh (`{issuedBy}/auth/refresh`) and the bearer header for backend calls.
 * Signing in goes through [loginHandler], which the sign-in flow installs; it stores the pair it
 * gets with [storeTokens]. Departing sessions (for an owed device unregister) are refreshed with
 * [refreshDeparting] without touching the stored pair.
 */
class AuthSession2(
    @JvmField val tokenStore: V3TokenStore,
    httpClient: HttpClientWrapper,
    private val preferences: AppPreferences,
    signIns: SignInSeries,
    @JvmField val clientDeviceId: String,
) {
    /** Guards the token pair, [issuers], [sessions], [cache] and [rejectedToken]. */
    @JvmField
    val lock = Any()

    /** Access token to the backend origin that issued it. */
    @JvmField
    val issuers: LruStringMap = LruStringMap(1.toByte())

    /** One record per access token stored through this session. */
    @JvmField
    val sessions: MutableMap<String, TokenSession> = ConcurrentHashMap()

    /** A refresh whose new pair could not be written, kept under the refresh token it used. */
    @JvmField
    val cache = UnsavedRefresh()

    /** The last access token the backend answered 401 to while it was current. */
    @JvmField
    @Volatile
    var rejectedToken: String? = null

    /** The signed-in account series. */
    @JvmField
    val accounts = AuthAccounts(signIns)

    @JvmField
    val clock: () -> Long = { System.currentTimeMillis() }

    @JvmField
    val jsonType = "application/json".toMediaType()

    /** Installed by the sign-in flow: signs the account in to the backend again. */
    @Volatile
    var loginHandler: (suspend (SignIn) -> Boolean)? = null

    private val http: OkHttpClient = httpClient.client
    private val refreshMutex = Mutex()
    private val loginMutex = Mutex()

    @Volatile
    private var pairStoredAt = 0L

    @Volatile
    private var refreshFailedAt: Long? = null

    private val inFlightRefresh = ConcurrentHashMap<String, CompletableDeferred<DeviceCredentials?>>()

    /** The configured backend base URL (no trailing slash). */
    fun baseUrl(): String = CourseLoader2.effectiveBaseUrl(preferences)
        ?: throw NotSignedInException()

    /** The origin that issued the stored pair; the configured server when none was recorded. */
    fun currentIssuer(): String {
        val stored = tokenStore.prefs.getString(V3TokenStore.KEY_ISSUED_BY, null)
        return if (stored != null) HostCache.origin(stored) else HostCache.origin(baseUrl())
    }

    /** Whether a token pair is stored. */
    fun hasClient(): Boolean = tokenStore.refreshToken != null

    /** Whether the stored session was issued by the backend at [host]. */
    fun hasSessionAt(host: String): Boolean = synchronized(lock) {
        val issuedBy = tokenStore.prefs.getString(V3TokenStore.KEY_ISSUED_BY, null)
        tokenStore.refreshToken != null && issuedBy != null && HostCache.sameHost(issuedBy, host)
    }

    /** Whether a token pair was stored after [marker] (epoch ms). */
    fun pairStoredSince(marker: Long): Boolean = pairStoredAt > marker

    fun createSession(): TokenSession = TokenSession(currentIssuer(), clock())

    /** The record of an access token stored through this session, or null. */
    fun sessionFor(accessToken: String): TokenSession? = sessions[accessToken]

    /**
     * Stores a new pair while [signIn] is current and, when [expectedRefreshToken] is given, only
     * while the stored refresh token is still that one. Returns whether it was written.
     */
    fun storeTokens(
        signIn: SignIn,
        accessToken: String,
        refreshToken: String,
        expiresAt: Long,
        issuedBy: String,
        studentId: String? = null,
        expectedRefreshToken: String? = null,
    ): Boolean = synchronized(lock) {
        signIn.ifCurrent<Boolean>(
            TokenPairSaver(expectedRefreshToken, this, accessToken, refreshToken, expiresAt, issuedBy, studentId)
        ) == true
    }.also { stored ->
        if (stored) {
            synchronized(lock) { issuers[accessToken] = HostCache.origin(issuedBy) }
            pairStoredAt = clock()
            if (rejectedToken != null && rejectedToken != accessToken) rejectedToken = null
        }
    }

    /** The stored access token if [signIn] is current and it stays valid for 30 more seconds. */
    fun validAccessToken(signIn: SignIn?): String? = synchronized(lock) {
        val token = tokenStore.accessToken
        val expiresAt = tokenStore.prefs.getLong(V3TokenStore.KEY_EXPIRES_AT, 0L)
        if ((signIn == null || signIn.isCurrent()) && token != null && token != rejectedToken &&
            clock() < expiresAt - 30_000L
        ) {
            issuers[token] = currentIssuer()
            token
        } else {
            null
        }
    }

    /** "Bearer …" for a backend call made for [signIn]; refreshes or signs in again when needed. */
    @Throws(NotSignedInException::class)
    suspend fun authHeader(signIn: SignIn): String {
        if (!signIn.isCurrent()) throw NotSignedInException()
        if (!execute(signIn, true)) throw NotSignedInException()
        val token = validAccessToken(signIn) ?: signIn(signIn) ?: throw NotSignedInException()
        return "Bearer $token"
    }

    /** Makes sure a pair from the configured backend is stored, signing in when it is not. */
    suspend fun execute(signIn: SignIn?, respectBackoff: Boolean): Boolean {
        if (signIn != null && !signIn.isCurrent()) return false
        if (hasSessionAt(baseUrl())) return true
        login(signIn, respectBackoff, null)
        return hasSessionAt(baseUrl())
    }

    /**
     * Signs in through [loginHandler]. A [staleRefreshToken] forces a new sign-in even when a pair
     * is stored; without it a stored pair for this backend is enough. After a failure no new
     * attempt starts for five minutes when [respectBackoff].
     */
    suspend fun login(signIn: SignIn?, respectBackoff: Boolean, staleRefreshToken: String?): Boolean {
        val current = signIn ?: accounts.signInState.getCurrent()
        if (!current.isCurrent()) return false
        val handler = loginHandler ?: return false
        return loginMutex.withLock {
            if (staleRefreshToken == null && hasSessionAt(baseUrl())) return@withLock true
            if (staleRefreshToken != null && tokenStore.refreshToken != staleRefreshToken) return@withLock true
            val failedAt = loginFailedAt
            if (respectBackoff && failedAt != null && (clock() - failedAt) in 0L until 300_000L) {
                return@withLock false
            }
            val ok = withContext(NonCancellable) { handler(current) }
            loginFailedAt = if (ok) null else clock()
            ok && current.isCurrent()
        }
    }

    @Volatile
    private var loginFailedAt: Long? = null

    /** A fresh access token for [signIn]: the stored one when valid, else a refresh. */
    suspend fun signIn(signIn: SignIn?): String? = refreshMutex.withLock {
        validAccessToken(signIn)?.let { return@withLock it }
        if (signIn != null && !signIn.isCurrent()) return@withLock null
        val refreshToken = tokenStore.refreshToken ?: return@withLock null
        val failedAt = refreshFailedAt
        if (failedAt != null && (clock() - failedAt) in 0L until 60_000L) return@withLock null
        val sends = tokenStore.prefs.getInt(V3TokenStore.KEY_SWITCH_SENDS, 0)
        withContext(NonCancellable) {
            refreshSession(refreshToken, sends, signIn, tokenStore.prefs.getString(V3TokenStore.KEY_ISSUED_BY, null) ?: baseUrl())
        }
    }

    /**
     * Sends the stored refresh token to [issuedBy] and stores the new pair. A refused token (or
     * one sent twice without a reply) leads to a new sign-in; a server error keeps the pair.
     */
    suspend fun refreshSession(refreshToken: String, sends: Int, signIn: SignIn?, issuedBy: String): String? {
        if (sends >= 2) {
            Log.w("AuthTokenManager", "refresh token may have been used twice; signing in again")
            return if (signIn != null && login(signIn, true, refreshToken)) validAccessToken(signIn) else null
        }
        tokenStore.prefs.edit().putInt(V3TokenStore.KEY_SWITCH_SENDS, sends + 1).commit()
        val reply = try {
            withContext(Dispatchers.IO) { postRefresh(issuedBy, refreshToken) }
        } catch (e: IOException) {
            Log.w("AuthTokenManager", "refresh got no reply: " + e.toOuroborosLog())
            refreshFailedAt = clock()
            return null
        }
        return when (reply) {
            is RefreshReply.Tokens -> {
                refreshFailedAt = null
                val stored = if (signIn != null) {
                    storeTokens(signIn, reply.accessToken, reply.refreshToken, reply.expiresAt, issuedBy, expectedRefreshToken = refreshToken)
                } else {
                    false
                }
                if (!stored) {
                    synchronized(lock) { cache.put(refreshToken, reply) }
                }
                reply.accessToken
            }
            RefreshReply.ServerError -> {
                tokenStore.prefs.edit().putInt(V3TokenStore.KEY_SWITCH_SENDS, sends).commit()
                refreshFailedAt = clock()
                null
            }
            RefreshReply.Refused -> {
                if (signIn != null && login(signIn, true, refreshToken)) return validAccessToken(signIn)
                synchronized(lock) {
                    if (tokenStore.refreshToken == refreshToken) tokenStore.clearTokens()
                }
                null
            }
        }
    }

    /**
     * Renews a departing session without storing it. Null when the backend refused the refresh
     * token; an I/O failure is thrown.
     */
    suspend fun refreshDeparting(credentials: DeviceCredentials): DeviceCredentials? =
        when (val result = fetch(credentials, credentials.refreshSends, null)) {
            is CredentialsRefresh.Refreshed -> result.credentials
            CredentialsRefresh.Refused -> null
            CredentialsRefresh.InProgress -> throw IOException("a refresh of this session is still running")
        }

    /**
     * Refreshes [credentials] at their backend. Concurrent calls with the same refresh token share
     * one request; a caller that waits more than 20 s gets InProgress.
     */
    suspend fun fetch(credentials: DeviceCredentials, sends: Int, now: Action0?): CredentialsRefresh {
        val mine = CompletableDeferred<DeviceCredentials?>()
        val running = inFlightRefresh.putIfAbsent(credentials.refreshToken, mine)
        if (running != null) {
            val shared = withTimeoutOrNull(20_000L) { running.await() } ?: return CredentialsRefresh.InProgress
            return CredentialsRefresh.Refreshed(shared)
        }
        try {
            val reply = withContext(Dispatchers.IO) { postRefresh(credentials.baseUrl, credentials.refreshToken) }
            val refreshed = when (reply) {
                is RefreshReply.Tokens -> credentials.copy(
                    accessToken = reply.accessToken,
                    refreshToken = reply.refreshToken,
                    expiresAt = reply.expiresAt,
                    refreshSends = 0,
                )
                RefreshReply.ServerError -> throw IOException("refresh got a server error")
                RefreshReply.Refused -> null
            }
            mine.complete(refreshed)
            return if (refreshed == null) CredentialsRefresh.Refused else CredentialsRefresh.Refreshed(refreshed)
        } catch (e: Throwable) {
            mine.completeExceptionally(e)
            throw e
        } finally {
            inFlightRefresh.remove(credentials.refreshToken, mine)
            now?.invoke()
        }
    }

    private fun postRefresh(issuedBy: String, refreshToken: String): RefreshReply {
        val body = JSONObject().put("refresh_token", refreshToken).toString().toRequestBody(jsonType)
        val request = okhttp3.Request.Builder()
            .url(issuedBy.trimEnd('/') + "/auth/refresh")
            .post(body)
            .build()
        http.newCall(request).execute().use { response ->
            val code = response.code
            if (code == 429 || code >= 500) return RefreshReply.ServerError
            if (!response.isSuccessful) return RefreshReply.Refused
            val json = JSONObject(response.body.string())
            return RefreshReply.Tokens(
                json.getString("access_token"),
                json.getString("refresh_token"),
                clock() + json.getLong("expires_in") * 1000L,
            )
        }
    }

    companion object {
        /** Java entry with Kotlin's default-argument mask: bit 0x20 drops studentId, 0x40 the expected token. */
        @JvmStatic
        fun storeTokens(
            session: AuthSession2,
            signIn: SignIn,
            accessToken: String,
            refreshToken: String,
            expiresAt: Long,
            issuedBy: String,
            studentId: String?,
            expectedRefreshToken: String?,
            mask: Int,
        ): Boolean = session.storeTokens(
            signIn, accessToken, refreshToken, expiresAt, issuedBy,
            if (mask and 0x20 != 0) null else studentId,
            if (mask and 0x40 != 0) null else expectedRefreshToken,
        )
    }
}

/** One access token stored through the session: who issued it and when it was stored. */
data class TokenSession(val issuer: String, val storedAt: Long)

/** A refreshed pair that could not be stored, kept under the refresh token that obtained it. */
class UnsavedRefresh {
    private var key: String? = null
    private var value: Any? = null

    fun currentKey(): String? = key

    fun put(refreshToken: String, refreshed: Any) {
        key = refreshToken
        value = refreshed
    }

    fun clear() {
        key = null
        value = null
    }
}

/** What a backend answered to a refresh. */
sealed class RefreshReply {
    class Tokens(val accessToken: String, val refreshToken: String, val expiresAt: Long) : RefreshReply()
    data object ServerError : RefreshReply()
    data object Refused : RefreshReply()
}

/** The outcome of refreshing a departing session. */
sealed class CredentialsRefresh {
    class Refreshed(val credentials: DeviceCredentials?) : CredentialsRefresh()
    data object Refused : CredentialsRefresh()
    data object InProgress : CredentialsRefresh()
}

/** The accounts an auth session serves: the current sign-in of the series. */
class AuthAccounts(series: SignInSeries) {
    @JvmField
    val signInState = CurrentSignIn(series)
}

/** Reads the series' current sign-in. */
class CurrentSignIn(private val series: SignInSeries) {
    fun getCurrent(): SignIn = series.current
}
