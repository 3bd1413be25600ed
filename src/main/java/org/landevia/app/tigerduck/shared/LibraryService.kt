package org.landevia.app.tigerduck.shared

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import org.landevia.app.tigerduck.network.SchoolHostInterceptor
import org.landevia.app.tigerduck.shared.tls.PinnedHttpKt
import org.landevia.app.tigerduck.shared.tls.PinnedTls
import unnamed.ClientBuilder
import unnamed.DatabaseHelper
import unnamed.HttpClientWrapper
import unnamed.Interceptor
import unnamed.LibraryPasswordCheck
import java.io.IOException

/**
 * The library account: signs in to the library API (api.lib.landevia.edu.tw, a pinned host) with
 * the stored library credentials, keeps the token it gets, and retries a stored password that
 * was refused on the stored-password schedule. Demo mode never goes to the network.
 */
class LibraryService(
    private val credentials: DatabaseHelper,
    private val demo: Boolean = false,
    interceptors: List<Interceptor?> = emptyList(),
    private val clock: (() -> Long)? = null,
    pinnedTls: PinnedTls? = null,
) {
    /** How the stored library account's sign-in stands. */
    enum class StoredSignIn { SIGNED_IN, NO_CREDENTIALS, REFUSED, UNAVAILABLE }

    private val http: OkHttpClient = run {
        val builder = if (pinnedTls != null) PinnedHttpKt.pinnedClientBuilder(pinnedTls) else ClientBuilder()
        for (interceptor in interceptors) {
            if (interceptor != null) builder.interceptors.add(interceptor)
        }
        // The library host is reached where its host setting points.
        builder.interceptors.add(SchoolHostInterceptor())
        HttpClientWrapper(builder).client
    }
    private val signInMutex = Mutex()
    private val state = MutableStateFlow(initialState())

    /** The current sign-in state of the stored account. */
    val storedSignIn: StateFlow<StoredSignIn> = state.asStateFlow()

    private fun now(): Long = clock?.invoke() ?: System.currentTimeMillis()

    private fun initialState(): StoredSignIn = when {
        credentials.getLibraryUsername() == null || credentials.getLibraryPassword() == null -> StoredSignIn.NO_CREDENTIALS
        credentials.getLibraryPasswordRefusals() > 0 -> StoredSignIn.REFUSED
        credentials.getToken() != null -> StoredSignIn.SIGNED_IN
        else -> StoredSignIn.UNAVAILABLE
    }

    /** How many times in a row the library refused the stored password. */
    val storedPasswordRefusals: Int
        get() = credentials.getLibraryPasswordRefusals()

    /** Whether library credentials are stored. */
    val hasAccount: Boolean
        get() = credentials.getLibraryUsername() != null && credentials.getLibraryPassword() != null

    /**
     * When the refused stored password may be tried again (epoch ms), or null when no password is
     * stored or none was refused.
     */
    fun storedPasswordRetryAt(): Long? {
        if (credentials.getLibraryPassword() == null) return null
        val refusedAt = credentials.prefs.getLong("library_password_refused_at", 0L)
        return StoredPasswordSchedule.INSTANCE.retryAt(credentials.getLibraryPasswordRefusals(), refusedAt, now())
    }

    /**
     * Signs in again with the stored library password. True when the library accepted it (or
     * nothing is left to retry), false when it should be retried later.
     */
    suspend fun retryStoredPassword(): Boolean {
        val username = credentials.getLibraryUsername() ?: return true
        val password = credentials.getLibraryPassword() ?: return true
        return try {
            signIn(username, password)
            true
        } catch (e: LibraryServiceError.LoginFailed) {
            false
        } catch (e: LibraryServiceError) {
            false
        }
    }

    /**
     * Signs [username] in to the library API (POST auth/login, form-encoded) and stores the
     * credentials with the token. A refusal is counted against the stored password.
     */
    suspend fun signIn(username: String, password: String): String = signInMutex.withLock {
        if (demo) throw LibraryServiceError.LoginUnavailable("demo mode")
        val (code, text) = try {
            withContext(Dispatchers.IO) {
                val request = okhttp3.Request.Builder()
                    .url(API_BASE + "auth/login")
                    .post(FormBody.Builder().add("username", username).add("password", password).build())
                    .build()
                http.newCall(request).execute().use { it.code to it.body.string() }
            }
        } catch (e: IOException) {
            state.value = StoredSignIn.UNAVAILABLE
            throw LibraryServiceError.LoginUnavailable(e.javaClass.simpleName)
        }
        if (code == 401 || code == 403) {
            LibraryPasswordCheck(credentials, password, now()).invoke()
            state.value = StoredSignIn.REFUSED
            throw LibraryServiceError.LoginFailed(errorMessage(text) ?: "HTTP $code")
        }
        if (code !in 200..299) {
            state.value = StoredSignIn.UNAVAILABLE
            throw LibraryServiceError.LoginUnavailable("HTTP $code")
        }
        val token: String
        val expiresAt: Long
        try {
            val json = JSONObject(text)
            token = json.getString("token")
            expiresAt = json.optLong("expires_in", 0L).let { if (it > 0L) now() + it * 1000L else 0L }
        } catch (e: JSONException) {
            Log.w("LibraryService", "library sign-in reply unreadable")
            state.value = StoredSignIn.UNAVAILABLE
            throw LibraryServiceError.LoginUnavailable("unreadable reply")
        }
        credentials.prefs.edit()
            .putString("library_username", username)
            .putString("library_password", password)
            .putString("library_token", token)
            .putLong("library_token_expiry", expiresAt)
            .remove("library_password_refusals")
            .remove("library_password_refused_at")
            .commit()
        credentials.tokenHolder.set(token)
        credentials.refusalHolder.set(emptyList())
        state.value = StoredSignIn.SIGNED_IN
        token
    }

    private fun errorMessage(text: String): String? = try {
        JSONObject(text).optString("message").ifEmpty { null }
    } catch (e: JSONException) {
        null
    }

    companion object {
        /** The library API root. */
        const val API_BASE = "https://api.lib.landevia.edu.tw/"
    }
}
