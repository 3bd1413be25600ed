package org.landevia.app.tigerduck.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.AuthSession2
import unnamed.HttpClientWrapper

/**
 * The app backend's API client: JSON requests to the configured backend, signed with the
 * current account's bearer token when one is signed in.
 */
class ApiClient(
    private val authSession: AuthSession2,
    httpClient: HttpClientWrapper,
) {
    /** A backend reply: the HTTP status and the body text. */
    class Reply(val code: Int, val body: String) {
        val isSuccessful: Boolean get() = code in 200..299
    }

    private val http: OkHttpClient = httpClient.client
    private val jsonType = "application/json".toMediaType()

    /** The sign-in requests are made for. */
    private fun signIn(): SignIn = authSession.accounts.signInState.getCurrent()

    /**
     * Sends [method] [path] (relative to the backend base URL) with [headers] and an optional JSON
     * [body]; the bearer header is added while an account is signed in.
     */
    suspend fun request(
        method: String,
        path: String,
        headers: Map<String, String> = emptyMap(),
        body: String? = null,
    ): Reply {
        val signIn = signIn()
        val authorization = if (signIn.isCurrent() && authSession.hasClient()) {
            runCatching { authSession.authHeader(signIn) }.getOrNull()
        } else {
            null
        }
        val url = authSession.baseUrl() + "/" + path.trimStart('/')
        return withContext(Dispatchers.IO) {
            val builder = okhttp3.Request.Builder().url(url)
            for ((name, value) in headers) builder.header(name, value)
            if (authorization != null) builder.header("Authorization", authorization)
            builder.method(method, body?.toRequestBody(jsonType))
            http.newCall(builder.build()).execute().use { Reply(it.code, it.body.string()) }
        }
    }

    /** Checks that the backend answers (GET of its base URL). */
    suspend fun request(): Boolean = try {
        request("GET", "").code < 500
    } catch (e: java.io.IOException) {
        false
    }
}
