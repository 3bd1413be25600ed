package unnamed

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.landevia.app.tigerduck.auth.`AuthTokenManager$AuthException` as AuthException
import org.landevia.app.tigerduck.auth.NotSignedInException
import org.landevia.app.tigerduck.shared.account.SignIn
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.Triple

open class ApiClientProvider(
    val v3TokenStore: V3TokenStore,
    httpClient: OkHttpClient,
    private val settingsRepository: AppPreferences,
    private val landingChromeOversizeConnect: String,
    private val startup: Any?,
    private val networkStateProvider: SignInCoordinator,
    host: Function0<Any?>,
) {
    var loginHandler: LoginHandler? = null

    private var refreshFailedAt: Long? = null

    private var loginInFlight: CompletableDeferred<Boolean>? = null

    private var loginFailedAt: Long? = null

    var inFlight: String? = null

    private var unsavedRefresh: Pair<String, RefreshResult>? = null

    private var refreshNoReply: Pair<String, Int>? = null

    private var uncaughtException: Pair<String, CompletableDeferred<Unit>>? = null

    private val nowMillis: () -> Long = { System.currentTimeMillis() }
    private val refreshMutex = Mutex()
    private val source = TokenBootstrap(startup, landingChromeOversizeConnect, nowMillis, host)
    private val loginMutex = Mutex()
    private val jsonType = "application/json".toMediaType()

    /**
     * Client for the token refresh call; it does not retry on connection failure.
     */
    private val authHttp = httpClient.newBuilder()
        .retryOnConnectionFailure(false)
        .callTimeout(20L, TimeUnit.SECONDS)
        .build()
    val authApi = ApiServiceFactory(
        AuthApi::class.java,
        httpClient.newBuilder().callTimeout(30_000L, TimeUnit.MILLISECONDS).build(),
    )

    @JvmField val lock = Any()

    private val _signedIn = MutableStateFlow(false)
    val signedInState: StateFlow<Boolean> = _signedIn.asStateFlow()

    private val tokenMap = LruStringMap()

    fun currentToken(signIn: SignIn): String? = synchronized(lock) {
        if (!signIn.isCurrent()) return null

        v3TokenStore.getAccessToken()?.also { jwt ->
            tokenMap.put(jwt, issuer())
            lastToken = jwt
        }
    }

    fun releasePending(pending: Pair<String, CompletableDeferred<Unit>>) {
        synchronized(lock) {
            if (uncaughtException === pending) uncaughtException = null
        }

        pending.second.complete(Unit)
    }

    fun persistRefreshSends(sent: Int, refreshToken: String, snapshotSignIn: SignIn?): Boolean =
        synchronized(lock) {
            if (snapshotSignIn == null) return true
            // The count is written only while the stored refresh token is still the one being
            // sent. A null snapshot skips the write and reports success.
            if (!snapshotSignIn.isCurrent()) return false

            if (v3TokenStore.getRefreshToken() != refreshToken) return false
            val committed = v3TokenStore.prefs.edit()
                .putInt("v3_refresh_token_sends", sent)
                .commit()
            if (!committed) Log.w("V3TokenStore", "refresh token send count not written to disk")
            committed
        }

    fun credentials(): DeviceCredentials? {
        return synchronized(lock) {
            val baseUrl = issuer()
            val storedRefreshToken = v3TokenStore.getRefreshToken()
            val refreshSendCount = storedRefreshToken?.let { refreshSends(it) } ?: 0
            val jwt = v3TokenStore.getAccessToken() ?: return null
            val refreshToken = v3TokenStore.getRefreshToken() ?: return null
            DeviceCredentials(
                jwt,
                refreshToken,
                v3TokenStore.prefs.getLong("v3_token_expires_at", 0L),
                baseUrl,
                v3TokenStore.prefs.getString("v3_student_id", null),
                max(refreshSendCount, v3TokenStore.prefs.getInt("v3_refresh_token_sends", 0)),
            )
        }
    }

    fun baseUrl(): String = BundleFactory.serverConfig(settingsRepository).baseUrl.trimEnd('/')

    /**
     * A missing v3_issued_by falls back to the configured server.
     */
    private fun issuer(): String =
        v3TokenStore.prefs.getString("v3_issued_by", null)
            ?.let { HostCache.origin(BundleFactory.parseServer(it)) }
            ?: baseUrl()

    fun isLoggedIn(baseUrl: String): Boolean =
        synchronized(lock) {
            v3TokenStore.getRefreshToken() != null && HostCache.sameHost(issuer(), baseUrl)
        }

    fun hasRefreshToken(): Boolean = v3TokenStore.getRefreshToken() != null

    @Throws(AuthException::class)
    suspend fun loginWithCredentials(
        studentId: String,
        password: String,
        signIn: SignIn,
        reason: String,
    ): LoginResult = loginMutex.withLock {
        if (!signIn.isCurrent()) {
            throw AuthException("signed out before login")
        }
        val generation = coroutineContext[CoroutineName]
        val baseUrl = BundleFactory.serverConfig(settingsRepository).baseUrl.trimEnd('/')
        val refreshTokenSnapshot = LoginAttempt(
            generation,
            this,
            baseUrl,
            studentId,
            password,
            reason,
            signIn,
        )
        withContext(
            Dispatchers.IO,
            NetworkTimeoutMs(this, refreshTokenSnapshot, studentId, baseUrl),
        )
    }

    suspend fun prepareSession(signIn: SignIn?): Boolean {
        if (signIn != null && !signIn.isCurrent()) return false
        if (isLoggedIn(baseUrl())) return true
        return loginMutex.withLock {
            withContext(
                NonCancellable + Dispatchers.IO,
                BootstrapRun(source, CurrentSignInCheck(this, signIn)),
            )
        }
    }

    suspend fun refreshAccessToken(signIn: SignIn): String? = refreshMutex.withLock {
        // Checked again under refreshMutex, because a caller that waited may find the token
        // already refreshed.
        validAccessToken(signIn)?.let { return it }
        val (pending, sends, issuedBy) = synchronized(lock) {
            val refreshToken = if (signIn.isCurrent()) v3TokenStore.getRefreshToken() else null
            if (refreshToken != null) {
                val pending = Pair(refreshToken, CompletableDeferred<Unit>())
                // Registering the pending token lets refreshFromCredentials wait on this refresh
                // instead of sending the same token twice.
                uncaughtException = pending
                Triple(pending, v3TokenStore.prefs.getInt("v3_refresh_token_sends", 0), issuer())
            } else {
                null
            }
        } ?: return null
        try {
            // Don't try again within a minute of a failed refresh.
            val failedAt = refreshFailedAt
            // The range starts at 0, so a clock set backwards makes the difference negative and
            // does not block the refresh.
            if (failedAt != null && (nowMillis() - failedAt) in 0L until 60_000L) return null
            withContext(NonCancellable) { refreshLocked(pending, sends, signIn, issuedBy) }
        } finally {
            // releasePending may run twice, once here and once in refreshLocked. The identity
            // check and a second complete() have no further effect.
            releasePending(pending)
        }
    }

    suspend fun refreshLocked(
        pending: Pair<String, CompletableDeferred<Unit>>,
        sends: Int,
        signIn: SignIn,
        issuedBy: String,
    ): String? {
        val result = try {
            // After two sends the token may already be spent, so it is not sent a third time and
            // the caller goes straight to a new login.
            if (sends >= 2) {
                Log.w("AuthTokenManager", "refresh token may have been used twice; signing in again")
                RefreshResult.Rejected
            } else {
                withContext(Dispatchers.IO) { sendRefresh(pending.first, sends, signIn, issuedBy) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("AuthTokenManager", "refresh failed: " + e.javaClass.simpleName)
            RefreshResult.Rejected
        } finally {
            releasePending(pending)
        }
        if (!signIn.isCurrent()) return null
        val oldRefreshToken = pending.first
        // Another caller already stored a different refresh token.
        val replaced = synchronized(lock) {
            val stored = v3TokenStore.getRefreshToken()
            stored != null && stored != oldRefreshToken &&
                stored != (result as? RefreshResult.Refreshed)?.refreshToken
        }
        if (replaced) return currentToken(signIn)
        return when (result) {
            is RefreshResult.Refreshed -> {
                refreshFailedAt = null
                result.accessToken
            }
            RefreshResult.ServerError, RefreshResult.NotSent -> {
                refreshFailedAt = nowMillis()
                null
            }
            RefreshResult.CountNotSaved -> {
                if (login(signIn, staleRefreshToken = pending.first)) return currentToken(signIn)
                refreshFailedAt = nowMillis()
                null
            }
            RefreshResult.NoReply, RefreshResult.Rejected -> {
                if (login(signIn, staleRefreshToken = pending.first)) return currentToken(signIn)
                withContext(Dispatchers.IO, DropRefreshToken(this, signIn, pending))
                null
            }
        }
    }

    suspend fun refreshFromCredentials(
        credentials: DeviceCredentials,
        sends: Int,
        now: () -> Long,
    ): CredentialsRefresh {
        val refreshToken = credentials.refreshToken
        val running = synchronized(lock) {
            uncaughtException?.takeIf { it.first == refreshToken }?.second
        }
        // Wait for a refresh that is already running with the same token.
        if (running != null) {
            // The wait matches the 20 s call timeout of authHttp. If the refresh is still running
            // after that, the caller gets InProgress.
            withTimeoutOrNull(20_000L) { running.await() } ?: return CredentialsRefresh.InProgress
        }
        return withContext(
            Dispatchers.IO,
            SnapshotRefresh(credentials, sends, this, refreshToken, now),
        )
    }

    fun refreshTokenChanged(refreshToken: String): Boolean = synchronized(lock) {
        val stored = v3TokenStore.getRefreshToken()
        stored != null && stored != refreshToken
    }

    @Throws(NotSignedInException::class)
    suspend fun authorizationHeader(signIn: SignIn): String {
        if (!signIn.isCurrent()) throw NotSignedInException()
        if (!ensureSignedIn(signIn)) throw NotSignedInException()
        val token = validAccessToken(signIn)
            ?: refreshAccessToken(signIn)
            ?: throw NotSignedInException()
        // Checked again because the token's issuer must still match the configured server when the
        // header is built.
        if (!isLoggedIn(baseUrl())) throw NotSignedInException()
        return "Bearer $token"
    }

    suspend fun runLogin(
        deferred: CompletableDeferred<Boolean>,
        signIn: SignIn,
        staleRefreshToken: String?,
        attempt: suspend (SignIn) -> LoginOutcome,
    ): Boolean {
        val signedIn = try {
            val outcome = attempt(signIn)
            applyLoginOutcome(
                signIn,
                if (staleRefreshToken != null && refreshTokenChanged(staleRefreshToken)) LoginOutcome.SIGNED_IN else outcome,
            )
        } catch (e: Throwable) {
            // Every exit clears loginInFlight and completes the deferred, so joined callers never
            // wait forever.
            synchronized(lock) {
                if (loginInFlight === deferred) loginInFlight = null
            }
            deferred.complete(false)
            throw e
        }
        synchronized(lock) {
            if (loginInFlight === deferred) loginInFlight = null
        }
        deferred.complete(signedIn)
        return signedIn
    }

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
            TokenPairSaver(expectedRefreshToken, this, accessToken, refreshToken, expiresAt, issuedBy, studentId),
        ) == true
    }

    fun sendRefresh(refreshToken: String, sends: Int, signIn: SignIn?, issuedBy: String): RefreshResult {
        val json = JSONObject()
        json.put("refresh_token", refreshToken)
        val body = SendTrackingBody(json.toString().toRequestBody(jsonType))
        val request = Request.Builder()
            .url("$issuedBy/auth/refresh")
            .method("POST", body)
            .build()
        // The send count is stored before the token is sent.
        if (!persistRefreshSends(sends + 1, refreshToken, signIn)) {
            persistRefreshSends(sends, refreshToken, signIn)
            return RefreshResult.CountNotSaved
        }
        val sendState = SendState()
        return try {
            val call = TrackedCall(authHttp, request)
            call.track(sendState)
            call.execute().use { response ->
                synchronized(lock) {
                    // Any reply, even an error, means the token reached the server. The no-reply
                    // streak for it ends.
                    if (refreshNoReply?.first == refreshToken) refreshNoReply = null
                }
                val code = response.code
                if (code == 429 || code >= 500) {
                    Log.w("AuthTokenManager", "refresh got HTTP $code; keeping the tokens")
                    // On 429 the server refused without using the token, so the count is rolled
                    // back. On 5xx it keeps the raised count, since the token may have been
                    // consumed.
                    if (response.code != 429) {
                        RefreshResult.ServerError
                    } else {
                        persistRefreshSends(sends, refreshToken, signIn)
                        RefreshResult.NotSent
                    }
                } else if (!response.isSuccessful) {
                    RefreshResult.Rejected
                } else {
                    val reply = JSONObject(response.body.string())
                    val accessToken = reply.getString("access_token")
                    val newRefreshToken = reply.getString("refresh_token")
                    // 1000L makes this Long arithmetic, so a large expires_in cannot overflow Int.
                    // For example, expires_in 3600 adds 3_600_000 ms.
                    val expiresAt = nowMillis() + reply.getInt("expires_in") * 1000L
                    val refreshed = RefreshResult.Refreshed(accessToken, newRefreshToken, expiresAt)
                    if (signIn != null &&
                        !storeTokens(
                            signIn,
                            accessToken,
                            newRefreshToken,
                            expiresAt,
                            issuedBy,
                            expectedRefreshToken = refreshToken,
                        )
                    ) {
                        // The tokens could not be written. The refreshed result is kept under the
                        // old token so it is not lost.
                        synchronized(lock) {
                            unsavedRefresh = Pair(refreshToken, refreshed)
                        }
                    }
                    refreshed
                }
            }
        } catch (e: IOException) {
            // Unless the request surely never left, the server may have used the token.
            if (e !is UnknownHostException && e !is ConnectException && e !is NoRouteToHostException &&
                (!sendState.connectFailed || sendState.bodySent)
            ) {
                Log.w("AuthTokenManager", "refresh got no reply: " + e.javaClass.simpleName)
                synchronized(lock) {
                    // Counts consecutive no-reply sends of the same token. A different token
                    // starts again at 1.
                    val count = refreshNoReply?.takeIf { it.first == refreshToken }?.second ?: 0
                    refreshNoReply = Pair(refreshToken, count + 1)
                }
                RefreshResult.NoReply
            } else {
                Log.w("AuthTokenManager", "refresh not sent: " + NetworkErrors.describe(e) + "; keeping the tokens")
                // The request never left, so the stored count drops back to its value before this
                // attempt.
                persistRefreshSends(sends, refreshToken, signIn)
                RefreshResult.NotSent
            }
        }
    }

    fun refreshSends(refreshToken: String): Int = synchronized(lock) {
        refreshNoReply?.takeIf { it.first == refreshToken }?.second ?: 0
    }

    fun applyLoginOutcome(signIn: SignIn, outcome: LoginOutcome): Boolean = synchronized(lock) {
        if (!signIn.isCurrent()) return false
        when (outcome) {
            LoginOutcome.SIGNED_IN -> loginFailedAt = null
            LoginOutcome.FAILED -> loginFailedAt = nowMillis()
            else -> {}
        }
        _signedIn.value = outcome == LoginOutcome.FAILED
        outcome == LoginOutcome.SIGNED_IN
    }

    suspend fun ensureSignedIn(signIn: SignIn? = null, respectBackoff: Boolean = true): Boolean {
        if (signIn != null && !signIn.isCurrent()) return false
        if (!isLoggedIn(baseUrl())) {
            login(signIn, respectBackoff)
        }
        return isLoggedIn(baseUrl())
    }

    suspend fun login(
        signIn: SignIn?,
        respectBackoff: Boolean = true,
        staleRefreshToken: String? = null,
    ): Boolean {
        if (!prepareSession(signIn)) return false
        val handler = loginHandler ?: return false
        val deferred = CompletableDeferred<Boolean>()
        var current: SignIn? = null
        val running: Deferred<Boolean>? = synchronized(lock) {
            current = networkStateProvider.signIns.current
            if (signIn != null && signIn !== current) return false
            // A stale refresh token forces a new login even when a session already looks valid.
            if (staleRefreshToken == null && isLoggedIn(baseUrl())) return true
            val active = loginInFlight
            if (active == null) {
                // Don't start another login within five minutes of a failed one.
                if (respectBackoff) {
                    val failedAt = loginFailedAt
                    // As with refresh, a negative difference from a clock change does not block
                    // the login.
                    if (failedAt != null && (nowMillis() - failedAt) in 0L until 300_000L) return false
                }
                loginInFlight = deferred
                _signedIn.value = false
            }
            active
        }
        if (running == null) {
            // The stale token travels as the coroutine name. loginWithCredentials reads it back
            // from coroutineContext[CoroutineName].
            val context = if (staleRefreshToken != null) CoroutineName(staleRefreshToken) else EmptyCoroutineContext
            // NonCancellable lets the login finish and complete the deferred even if this caller
            // is cancelled. Waiters would otherwise hang.
            return withContext(
                NonCancellable + context,
                LoginRun(this, deferred, current, staleRefreshToken, handler),
            )
        }
        if (!running.await()) return false
        if (isLoggedIn(baseUrl())) return true
        // The joined login ended without a session for this server, so this call tries again with
        // its own arguments.
        return login(signIn, respectBackoff, staleRefreshToken)
    }

    fun validAccessToken(signIn: SignIn): String? = synchronized(lock) {
        val jwt = v3TokenStore.getAccessToken()
        // The token must stay valid for at least 30 more seconds.
        if (signIn.isCurrent() && jwt != null &&
            nowMillis() < v3TokenStore.prefs.getLong("v3_token_expires_at", 0L) - 30_000L
        ) {
            tokenMap.put(jwt, issuer())
            lastToken = jwt
            jwt
        } else {
            null
        }
    }

    /** Signs [studentId] in to the backend with [password] (see loginWithCredentials). */
    suspend fun authenticate(studentId: String, password: String, signIn: SignIn, reason: String): LoginResult =
        loginWithCredentials(studentId, password, signIn, reason)

    /** The sign-in state of this manager, under the name the sign-in coordinator reads. */
    val sessionManager: ApiClientProvider
        get() = this

    /** Whether a backend sign-in is running now. */
    val isSigningIn: Boolean
        get() = synchronized(lock) { loginInFlight != null }

    // The session API the sign-in controller and the home screen use, over the token state above.

    /** The v3 token store, under the name the sign-in controller reads. */
    @JvmField
    val tokenStore: V3TokenStore = v3TokenStore

    /** The lock that guards the token state; holding it gives one consistent view of the tokens. */
    val sessionLock: Any
        get() = lock

    /** The access token last handed out for a request (see validAccessToken and currentToken). */
    @Volatile
    var lastToken: String? = null

    /** The current school sign-in, under the name the home screen reads. */
    val session: AccountSession
        get() = networkStateProvider.session

    /** The school account's sign-in series (the controller waits on it to open). */
    val schoolSeries: org.landevia.app.tigerduck.shared.account.SignInSeries
        get() = networkStateProvider.school

    /** Signs in again with the stored account when the backend needs a new session. */
    var signInHandler: LoginHandler?
        get() = loginHandler
        set(value) {
            loginHandler = value
        }

    /** The stored session: the token pair and the server that issued it, or null when there is none. */
    fun sessionState(): DeviceCredentials? = credentials()

    /** Whether [state] is a session of the configured server that a refresh can still renew. */
    fun isSessionUsable(state: DeviceCredentials?): Boolean =
        state != null && HostCache.sameHost(state.host, baseUrl())

    /** Signs in anew (the stored session cannot be renewed). */
    suspend fun refreshSession(signIn: SignIn): Boolean = ensureSignedIn(signIn, respectBackoff = false)

    /**
     * Renews the stored session of [studentId] with its refresh token, else signs in anew. True
     * when a valid access token is stored afterwards.
     */
    suspend fun restoreSession(signIn: SignIn, studentId: String?): Boolean {
        if (studentId != null && refreshAccessToken(signIn) != null) return true
        if (!signIn.isCurrent()) return false
        return login(signIn, respectBackoff = false, staleRefreshToken = v3TokenStore.getRefreshToken()) &&
            validAccessToken(signIn) != null
    }

    /** Signs in when no session of the configured server is stored; true when one is. */
    suspend fun signInIfSignedOut(signIn: SignIn): Boolean = ensureSignedIn(signIn)

    /** The stored access token, whatever sign-in it belongs to; null when none is stored. */
    fun currentToken(): String? = synchronized(lock) { v3TokenStore.getAccessToken() }

    /** Whether [token] is the stored access token and stays valid for at least 30 more seconds. */
    fun isValid(token: String?): Boolean = synchronized(lock) {
        token != null && token == v3TokenStore.getAccessToken() &&
            nowMillis() < v3TokenStore.prefs.getLong("v3_token_expires_at", 0L) - 30_000L
    }

    /** The stored session (see credentials), under the name the sign-out steps read. */
    fun currentCredentials(): DeviceCredentials? = credentials()

    /** Drops the stored token pair; the backend must be signed in to anew. */
    @JvmField
    val invalidator: TokenInvalidator = TokenInvalidator { synchronized(lock) { v3TokenStore.clearTokens() } }


    // The same session under the member names that AuthSession2's callers use (AuthSession2 is
    // this class under another name).

    /** This install's client device id, which the backend gets with sign-ins and the push registration. */
    val clientDeviceId: String
        get() = landingChromeOversizeConnect

    /** The current school sign-in and its changes (`accounts.signInState.getCurrent()`). */
    val accounts: AccountSession
        get() = networkStateProvider.signIns

    /** Access token to the backend origin that issued it (the tokens handed out and stored). */
    @JvmField
    val sessions: LruStringMap = tokenMap

    /** The same map, under the name the bearer-header interceptor reads it by. */
    @JvmField
    val issuers: LruStringMap = tokenMap

    /** The clock the token expiries are computed with (epoch ms). */
    @JvmField
    val clock: () -> Long = nowMillis

    /** The origin a token stored now is registered under in [sessions]: the stored pair's issuer. */
    fun createSession(): String = issuer()

    /** The origin that issued the stored pair; the configured server when none was recorded. */
    fun currentIssuer(): String = synchronized(lock) { issuer() }

    /** The origin that issued [accessToken], or null when this session did not hand it out. */
    fun sessionFor(accessToken: String): String? = synchronized(lock) { tokenMap[accessToken] as String? }

    /** Whether a token pair is stored. */
    fun hasClient(): Boolean = hasRefreshToken()

    /** Whether the stored session was issued by the backend at [host]. */
    fun hasSessionAt(host: String): Boolean = isLoggedIn(host)

    /** "Bearer …" for a backend call made for [signIn] (see authorizationHeader). */
    @Throws(NotSignedInException::class)
    suspend fun authHeader(signIn: SignIn): String = authorizationHeader(signIn)

    /** Makes sure a session of the configured backend is stored, signing in when it is not (ensureSignedIn). */
    suspend fun execute(signIn: SignIn?, respectBackoff: Boolean): Boolean = ensureSignedIn(signIn, respectBackoff)

    /** A valid access token for [signIn] (the current sign-in when null): the stored one, else a refresh. */
    suspend fun signIn(signIn: SignIn?): String? = refreshAccessToken(signIn ?: networkStateProvider.signIns.current)

    /** Sends the pending refresh token and stores the new pair (see refreshLocked). */
    suspend fun refreshSession(
        pending: Pair<String, CompletableDeferred<Unit>>,
        sends: Int,
        signIn: SignIn,
        issuedBy: String,
    ): String? = refreshLocked(pending, sends, signIn, issuedBy)

    /**
     * Refreshes [credentials] at their own backend without storing them (see refreshFromCredentials);
     * [now] is the clock for the new expiry, this session's clock when null.
     */
    suspend fun fetch(credentials: DeviceCredentials, sends: Int, now: (() -> Any?)?): CredentialsRefresh =
        refreshFromCredentials(credentials, sends, if (now == null) nowMillis else { { (now.invoke() as Number).toLong() } })

    /**
     * Renews a departing session (one whose account has signed out) without storing it. Null when
     * the backend refused the refresh token; an I/O failure, or a refresh of the same token still
     * running after 20 s, is thrown.
     */
    suspend fun refreshDeparting(credentials: DeviceCredentials): DeviceCredentials? =
        // The renewed pair's refresh token has not been sent yet, so it carries a send count of 0.
        when (val result = fetch(credentials, 0, null)) {
            is CredentialsRefresh.Refreshed -> result.credentials
            CredentialsRefresh.Refused -> null
            CredentialsRefresh.InProgress -> throw IOException("a refresh of this session is still running")
        }

    companion object {
        /**
         * storeTokens with Kotlin's default-argument mask, for Java callers: bit 0x20 leaves
         * studentId unset (null), bit 0x40 the expected refresh token.
         */
        @JvmStatic
        fun storeTokens(
            session: ApiClientProvider,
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

        /**
         * ensureSignedIn with its defaults, for callers that drive the continuation themselves:
         * mask bit 1 leaves signIn unset (null), bit 2 keeps the backoff; a caller that passes the
         * flag itself asks for a sign-in now, past the backoff.
         */
        @JvmStatic
        fun ensureSession(provider: ApiClientProvider, signIn: SignIn?, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? {
            val account = if ((mask and 1) != 0) null else signIn
            val respectBackoff = (mask and 2) != 0
            val block: suspend () -> Boolean = { provider.ensureSignedIn(account, respectBackoff) }
            @Suppress("UNCHECKED_CAST")
            return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Boolean>)
        }

        /** Loads (ensures) the backend session, the same call as ensureSession. */
        @JvmStatic
        fun load(provider: ApiClientProvider, signIn: SignIn?, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? =
            ensureSession(provider, signIn, continuation, mask)
    }
}
