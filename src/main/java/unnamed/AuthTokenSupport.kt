package unnamed

import android.os.Build
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSink
import org.json.JSONObject
import org.landevia.app.tigerduck.auth.`AuthTokenManager$AuthException` as AuthException
import org.landevia.app.tigerduck.shared.account.SignIn
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy

/*
 * The pieces ApiClientProvider (the backend's v3 token manager) runs its sign-in and refresh
 * calls with: the backend auth/login and auth/refresh requests, send tracking (to know whether a
 * refresh token may have reached the server) and the outcomes.
 */

/** Signs an account in to the backend again when its tokens are gone or refused. */
typealias LoginHandler = suspend (SignIn) -> LoginOutcome

/** What a backend sign-in attempt came to. */
enum class LoginOutcome { SIGNED_IN, FAILED, NOT_ATTEMPTED }

/** A backend sign-in: the access token it stored and the backend's id for this device. */
class LoginResult(val accessToken: String, val deviceId: String?)

/** What the backend answered to a refresh token. */
sealed class RefreshResult {
    class Refreshed(val accessToken: String, val refreshToken: String, val expiresAt: Long) : RefreshResult()

    /** 5xx: the token may have been used; the tokens are kept. */
    data object ServerError : RefreshResult()

    /** The request surely never reached the server (or 429). */
    data object NotSent : RefreshResult()

    /** The send count could not be stored first, so the token was not sent. */
    data object CountNotSaved : RefreshResult()

    /** Sent, but no reply came. */
    data object NoReply : RefreshResult()

    /** The server refused the token. */
    data object Rejected : RefreshResult()
}

/** How far a tracked request got: whether connecting failed and whether its body was sent. */
class SendState {
    @Volatile
    var connectFailed: Boolean = false

    @Volatile
    var bodySent: Boolean = false
}

/** A request body that reports to its call's SendState once it has been written out. */
class SendTrackingBody(private val delegate: RequestBody) : RequestBody() {
    @Volatile
    var state: SendState? = null

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        delegate.writeTo(sink)
        state?.bodySent = true
    }
}

/** One call whose progress is recorded in a SendState. */
class TrackedCall(private val client: OkHttpClient, private val request: okhttp3.Request) {
    private var state = SendState()

    fun track(state: SendState) {
        this.state = state
        (request.body as? SendTrackingBody)?.state = state
    }

    fun execute(): Response {
        val tracked = state
        val listener = object : EventListener() {
            override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
                tracked.connectFailed = true
            }

            override fun requestBodyEnd(call: Call, byteCount: Long) {
                tracked.bodySent = true
            }

            override fun requestHeadersEnd(call: Call, request: okhttp3.Request) {
                if (request.body == null) tracked.bodySent = true
            }
        }
        return client.newBuilder().eventListener(listener).build().newCall(request).execute()
    }
}

/** Log-safe descriptions of network errors. */
object NetworkErrors {
    @JvmStatic
    fun describe(error: Throwable): String = error.toOuroborosLog()
}

/** The HTTP client the auth API calls go out on, with the API they serve. */
class ApiServiceFactory(val service: Class<*>, val client: OkHttpClient)

/**
 * A sign-in with a password at [baseUrl]. The coroutine name ([generation]) carries the refresh
 * token the sign-in replaces, when it replaces one.
 */
internal class LoginAttempt(
    val generation: CoroutineName?,
    val provider: ApiClientProvider,
    val baseUrl: String,
    val studentId: String,
    val password: String,
    val reason: String,
    val signIn: SignIn,
) {
    val staleRefreshToken: String? get() = generation?.name
}

/**
 * The auth/login call: posts the student id and password with this device's description and
 * stores the token pair the backend returns (only while the sign-in is current).
 */
internal class NetworkTimeoutMs(
    private val provider: ApiClientProvider,
    private val attempt: LoginAttempt,
    private val studentId: String,
    private val baseUrl: String,
) : suspend (CoroutineScope) -> LoginResult {
    override suspend fun invoke(scope: CoroutineScope): LoginResult {
        val device = JSONObject()
            .put("platform", "android")
            .put("app_version", PushSender.APP_VERSION)
            .put("app_build", TokenRetirement.APP_BUILD.toString())
            .put("os_version", "Android " + Build.VERSION.RELEASE)
            .put("device_model", listOfNotNull(Build.MANUFACTURER, Build.MODEL).joinToString(" ").trim())
        val body = JSONObject()
            .put("student_id", studentId)
            .put("password", attempt.password)
            .put("reason", attempt.reason)
            .put("device_info", device)
            .toString()
            .toRequestBody(JSON)
        val request = okhttp3.Request.Builder().url("$baseUrl/auth/login").post(body).build()
        provider.authApi.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw AuthException(response.code, "login failed: ${response.code}")
            val json = JSONObject(response.body.string())
            val accessToken = json.getString("access_token")
            val refreshToken = json.getString("refresh_token")
            val expiresAt = System.currentTimeMillis() + json.getLong("expires_in") * 1000L
            val stored = provider.storeTokens(
                attempt.signIn, accessToken, refreshToken, expiresAt, baseUrl, studentId,
                expectedRefreshToken = attempt.staleRefreshToken,
            )
            if (!stored) throw AuthException("signed out during login")
            return LoginResult(accessToken, json.optString("device_id").ifEmpty { null })
        }
    }

    companion object {
        val JSON = "application/json".toMediaType()
    }
}

/** Whether the sign-in a session was prepared for is still current (none counts as current). */
internal class CurrentSignInCheck(private val provider: ApiClientProvider, private val signIn: SignIn?) : () -> Boolean {
    override fun invoke(): Boolean = signIn == null || signIn.isCurrent()
}

/**
 * Prepares a backend session before any sign-in: there is no older session kind to carry over
 * in this build, so it only reports whether the sign-in it was asked for is still current.
 */
class TokenBootstrap(
    private val startup: Any?,
    private val clientDeviceId: String,
    private val nowMillis: () -> Long,
    private val host: Function0<Any?>,
) {
    fun run(stillCurrent: () -> Boolean): Boolean = stillCurrent()
}

/** Runs the bootstrap for one sign-in. */
internal class BootstrapRun(private val source: TokenBootstrap, private val check: CurrentSignInCheck) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = source.run(check)
}

/** Drops a refused refresh token (and its pair) unless another one has replaced it meanwhile. */
internal class DropRefreshToken(
    private val provider: ApiClientProvider,
    private val signIn: SignIn,
    private val pending: Pair<String, CompletableDeferred<Unit>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        signIn.ifCurrent<Unit> {
            if (provider.v3TokenStore.refreshToken == pending.first) provider.v3TokenStore.clearTokens()
        }
    }
}

/**
 * Refreshes a departing session's tokens at its own backend without storing them. Refused gives
 * Refused, a reply gives the new credentials; I/O failures are thrown.
 */
internal class SnapshotRefresh(
    private val credentials: DeviceCredentials,
    private val sends: Int,
    private val provider: ApiClientProvider,
    private val refreshToken: String,
    private val now: () -> Long,
) : suspend (CoroutineScope) -> CredentialsRefresh {
    override suspend fun invoke(scope: CoroutineScope): CredentialsRefresh {
        val body = JSONObject().put("refresh_token", refreshToken).toString().toRequestBody(NetworkTimeoutMs.JSON)
        val request = okhttp3.Request.Builder().url(credentials.baseUrl.trimEnd('/') + "/auth/refresh").post(body).build()
        provider.authApi.client.newCall(request).execute().use { response ->
            if (response.code == 429 || response.code >= 500) throw IOException("refresh got HTTP ${response.code}")
            if (!response.isSuccessful) return CredentialsRefresh.Refused
            val json = JSONObject(response.body.string())
            return CredentialsRefresh.Refreshed(
                credentials.copy(
                    accessToken = json.getString("access_token"),
                    refreshToken = json.getString("refresh_token"),
                    expiresAt = now() + json.getLong("expires_in") * 1000L,
                    refreshSends = sends,
                )
            )
        }
    }
}

/** Writes a new token pair, unless the stored refresh token is no longer [expectedRefreshToken]. */
internal class TokenWrite(
    private val expectedRefreshToken: String?,
    private val provider: ApiClientProvider,
    private val accessToken: String,
    private val refreshToken: String,
    private val expiresAt: Long,
    private val issuedBy: String,
    private val studentId: String?,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val store = provider.v3TokenStore
        if (expectedRefreshToken != null && store.refreshToken != expectedRefreshToken) return false
        val editor = store.prefs.edit()
            .putString(V3TokenStore.KEY_ACCESS_TOKEN, accessToken)
            .putString(V3TokenStore.KEY_REFRESH_TOKEN, refreshToken)
            .putLong(V3TokenStore.KEY_EXPIRES_AT, expiresAt)
            .putString(V3TokenStore.KEY_ISSUED_BY, issuedBy)
            .remove(V3TokenStore.KEY_SWITCH_SENDS)
        if (studentId != null) editor.putString(V3TokenStore.KEY_STUDENT_ID, studentId)
        return editor.commit()
    }
}

/** Runs one sign-in through the login handler for the current sign-in. */
internal class LoginRun(
    private val provider: ApiClientProvider,
    private val deferred: CompletableDeferred<Boolean>,
    private val current: SignIn?,
    private val staleRefreshToken: String?,
    private val handler: LoginHandler,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val signIn = current
        if (signIn == null) {
            deferred.complete(false)
            return false
        }
        return provider.runLogin(deferred, signIn, staleRefreshToken, handler)
    }
}
