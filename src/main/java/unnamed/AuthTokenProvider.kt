package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import unnamed.AppPreferences as ContextProvider

class AuthTokenProvider(
    private val sessionStore: SessionStore,
    private val httpClient: OkHttpClient,
    private val baseUrl: ContextProvider,
    private val clientId: String,
) {
    /**
     * When this is null, any exception during refresh signs the user out.
     */
    var reauthenticator: Reauthenticator? = null

    private val refreshMutex = Mutex()

    private val jsonMediaType = "application/json".toMediaType()

    suspend fun signIn(username: String, password: String, deviceName: String) =
        withContext(Dispatchers.IO) {
            // Runs the sign-in request on the IO dispatcher so callers may call it from the main
            // thread.
            requestSession(this@AuthTokenProvider, username, password, deviceName)
        }

    /**
     * Get the authorization header value for API requests.
     * Returns null if not logged in.
     *
     * @return The bearer token header value, or null if not logged in
     */
    suspend fun getAuthHeader(): String? {
        val token = sessionStore.accessToken() ?: return null

        // Check if token needs refresh (expires within 30 seconds)
        val expiresAt = sessionStore.prefs.getLong("v3_token_expires_at", 0)
        // A missing expiry reads as 0, which forces a refresh. With expiresAt = 100_000, refresh
        // starts at 70_000 ms.
        val needsRefresh = System.currentTimeMillis() >= expiresAt - 30_000

        val validToken = if (needsRefresh) {
            // A failed refresh yields no header at all rather than the stale token.
            refreshAccessToken() ?: return null
        } else {
            token
        }

        return "Bearer $validToken"
    }

    /**
     * Refresh the access token using the refresh token.
     *
     * @return The new access token, or null if refresh failed
     */
    suspend fun refreshAccessToken(): String? = refreshMutex.withLock {
        // Re-check if another coroutine already refreshed
        val existingToken = sessionStore.accessToken()
        val existingExpiry = sessionStore.prefs.getLong("v3_token_expires_at", 0)
        // Uses the same 30-second margin as getAuthHeader; the two checks must match or callers
        // queue here for no refresh.
        if (existingToken != null && System.currentTimeMillis() < existingExpiry - 30_000) {
            return existingToken
        }

        // Get refresh token
        val refreshToken = sessionStore.prefs.getString("v3_refresh_token", null)
            ?: return null

        val body = JSONObject().apply {
            put("refresh_token", refreshToken)
        }

        val request = Request.Builder()
            .url("${currentServer(baseUrl).url.trimEnd('/')}/auth/refresh")
            .post(body.toString().toRequestBody(jsonMediaType))
            .build()

        val newToken = try {
            withContext(Dispatchers.IO) {
                httpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        // A malformed body or missing field throws JSONException, which takes the
                        // sign-out path below.
                        val json = JSONObject(response.body.string())
                        val accessToken = json.getString("access_token")
                        val expiresIn = json.getInt("expires_in")

                        sessionStore.saveAccessToken(accessToken, expiresIn)
                        accessToken
                    } else {
                        // A non-success status returns null but leaves the stored tokens in place;
                        // only exceptions clear them.
                        null
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The refresh request failed: keep the session only if it can be restored, else sign out
            val restored = reauthenticator?.reauthenticate() ?: false
            if (!restored) {
                sessionStore.setAccessToken(null)
                sessionStore.setRefreshToken(null)
                val editor = sessionStore.prefs.edit()
                // Resetting the expiry to 0 makes the next check treat any token as expired.
                editor.putLong("v3_token_expires_at", 0L)
                editor.apply()
                return null
            }
            return sessionStore.accessToken()
        }
        newToken
    }

    /** The bearer header value for backend requests (see getAuthHeader); null when signed out. */
    suspend fun authHeader(): String? = getAuthHeader()

    /**
     * Signs [username] in to the backend (POST auth/login, as the token manager does) and stores
     * the token pair it returns. True when the backend accepted the password; a refused password
     * gives false, a network failure throws.
     */
    private fun requestSession(provider: AuthTokenProvider, username: String, password: String, deviceName: String): Boolean {
        val device = JSONObject()
            .put("platform", "android")
            .put("device_model", deviceName)
            .put("client_device_id", provider.clientId)
        val body = JSONObject()
            .put("student_id", username)
            .put("password", password)
            .put("reason", "login")
            .put("device_info", device)
        val request = Request.Builder()
            .url("${currentServer(provider.baseUrl).url.trimEnd('/')}/auth/login")
            .post(body.toString().toRequestBody(provider.jsonMediaType))
            .build()
        provider.httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return false
            val json = JSONObject(response.body.string())
            val store = provider.sessionStore
            store.setRefreshToken(json.getString("refresh_token"))
            store.saveAccessToken(json.getString("access_token"), json.getInt("expires_in"))
            return true
        }
    }
}
