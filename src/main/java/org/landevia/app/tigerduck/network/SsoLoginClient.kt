package org.landevia.app.tigerduck.network

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Request
import unnamed.LoginThrottle
import unnamed.PasswordRetryLimiter
import unnamed.SessionStore
import unnamed.SsoHttpClients
import unnamed.SsoResponseParser
import unnamed.executeOrNull
import unnamed.SsoUrls
import unnamed.Credentials
import unnamed.RejectedReason

/**
 * SSO 登入客戶端。
 */
class SsoLoginClient(
    private val loginState: SessionStore,
    private val loginThrottle: LoginThrottle,
) {

    // ── Internal state ────────────────────────────────────────────────────

    private val mutex = Mutex()

    val callback: () -> Unit = {}

    private val httpClients = SsoHttpClients(loginState)

    // ── Public API ────────────────────────────────────────────────────────

    /**
     * 需要時登入 SSO；[shouldLogin] 回傳 false 時不登入並回傳 true。
     * 登入被鎖定時拋出 [SsoLoginError.LoginFailed]。
     */
    suspend fun loginIfRequired(
        account: String,
        password: String,
        url: String,
        notifyLoginFailed: () -> Unit,
        shouldLogin: () -> Boolean,
    ): Boolean = mutex.withLock {
        // Returns true without checking the throttle or touching cookies.
        if (!shouldLogin()) return@withLock true
        // Casts the throttle to PasswordRetryLimiter, so any other LoginThrottle fails here. A
        // locked throttle throws before cookies are cleared, so the existing session is left
        // untouched.
        if ((loginThrottle as PasswordRetryLimiter).isLockedForLogin()) {
            throw SsoLoginError.LoginFailed(
                ((loginThrottle as PasswordRetryLimiter).rejectedReason.value as RejectedReason?)?.message
            )
        }
        // Clears cookies so the login starts with no earlier session cookies.
        loginState.clearCookies()
        performLogin(
            account, password, url,
            notifyLoginFailed = notifyLoginFailed
        )
    }

    /**
     * 忽略節流強制 SSO 登入，不重試。
     */
    suspend fun tryLogin(
        account: String,
        password: String,
        url: String,
    ): Boolean = mutex.withLock {
        // Skips the lockout check and keeps the current cookies.
        performLogin(account, password, url)
    }

    /**
     * 清除 cookie 後強制重新登入。
     */
    suspend fun reLogin(
        account: String,
        password: String,
        url: String,
    ): Boolean = mutex.withLock {
        loginState.clearCookies()
        performLogin(account, password, url, shouldRetryAfterFailure = true)
    }

    /**
     * Signs [studentId] in at the SSO sign-in page; a held-back stored password throws
     * LoginFailed as loginIfRequired does. Only the stored password is held back: another one
     * (typed anew) is posted at once.
     */
    suspend fun signIn(studentId: String, password: String): Boolean =
        if ((loginThrottle as PasswordRetryLimiter).matchesStoredCredentials(studentId, password)) {
            loginIfRequired(studentId, password, SsoUrls.loginUrl("/").toString(), {}, { true })
        } else mutex.withLock {
            loginState.clearCookies()
            performLogin(studentId, password, SsoUrls.loginUrl("/").toString())
        }

    /** Signs [credentials] in while [stillCurrent] holds. */
    suspend fun signIn(credentials: Credentials, stillCurrent: () -> Boolean): Boolean =
        stillCurrent() && signIn(credentials.username, credentials.password)

    /** Whether the stored password is held back from signing in now. */
    fun isLoginLocked(): Boolean = (loginThrottle as PasswordRetryLimiter).isLockedForLogin()

    /** The SSO web session this client signs in on (its cookies and when it was last used). */
    val session: SessionStore
        get() = loginState

    /**
     * Checks that the SSO web session still reaches [url] for [account]: the page is opened with
     * the session's cookies, and only when the SSO asks for a sign-in are the credentials posted.
     * True when the page ends past the SSO, false when the SSO refused them. A held-back stored
     * password throws LoginFailed as loginIfRequired does; the cookies are kept.
     */
    suspend fun validateSession(url: String, account: String, password: String): Boolean = mutex.withLock {
        if ((loginThrottle as PasswordRetryLimiter).isLockedForLogin()) {
            throw SsoLoginError.LoginFailed(
                ((loginThrottle as PasswordRetryLimiter).rejectedReason.value as RejectedReason?)?.message
            )
        }
        performLogin(account, password, url)
    }

    // ── Internal helpers ──────────────────────────────────────────────────

    fun createClient(): SsoClient = SsoClient(httpClients.session.client)

    /**
     * 以表單編碼 POST [inputs] 到 [url]，並驗證登入結果，失敗時拋出 SsoLoginError。
     */
    fun postFormAndVerify(url: HttpUrl, inputs: ArrayList<Pair<String, String>>) {
        val (body, responseUrl) = try {
            val formBody = FormBody.Builder()
            for ((name, value) in inputs) {
                formBody.add(name, value)
            }
            val request = Request.Builder()
                .url(url)
                .post(formBody.build())
                .build()
            val response = httpClients.session.client.executeOrNull(request)
                ?: throw SsoLoginError.InvalidResponse()
            // The body is read before use closes the response; the URL is the one that produced
            // the final response.
            response.use { it.body.string() to it.request.url }
        } catch (e: SsoLoginError) {
            throw e
        } catch (e: IOException) {
            throw SsoLoginError.NetworkError(e)
        }
        val (html, finalUrl) = createClient().loginThroughForms(body, responseUrl)
        if (SsoResponseParser.isLoginFailed(finalUrl, html)) {
            throw SsoLoginError.LoginFailed(SsoResponseParser.errorMessage(html))
        }
        loginState.touchSession()
    }

    private suspend fun performLogin(
        account: String,
        password: String,
        url: String,
        shouldRetryAfterFailure: Boolean = false,
        notifyLoginFailed: (() -> Unit)? = null,
    ): Boolean = withContext(Dispatchers.IO) {
        val client = createClient()
        val throttle = loginThrottle as PasswordRetryLimiter
        val version = throttle.currentVersion()
        val loginSuccess = client.login(account, password, url)
        // The throttle counts the stored password's refusals, and forgets them once it is taken.
        if (loginSuccess) throttle.onSignInAccepted(version, account, password) else throttle.onSignInRejected(account, version, password, null)
        if (loginSuccess) {
            loginState.didFinishLogin()
        } else {
            // notifyLoginFailed is only passed by loginIfRequired, which never retries, so it
            // fires at most once per call.
            notifyLoginFailed?.invoke()
        }
        if (!loginSuccess && shouldRetryAfterFailure) {
            // A second attempt runs only if the throttle is not locked after the first failure;
            // otherwise the result is false.
            val retryAllowed = !(loginThrottle as PasswordRetryLimiter).isLockedForLogin()
            val retrySuccess =
                retryAllowed &&
                    client.login(account, password, url)
            if (retrySuccess) throttle.onSignInAccepted(version, account, password) else if (retryAllowed) throttle.onSignInRejected(account, version, password, null)
            if (retrySuccess) {
                loginState.didFinishLogin()
            } else {
                notifyLoginFailed?.invoke()
            }
            return@withContext retrySuccess
        }
        loginSuccess
    }

    companion object {
        /**
         * 在 [items] 中尋找 first==[account]；有則更新 second = [password]，否則 append。
         */
        fun upsertAccount(account: String, password: String, items: ArrayList<Pair<String, String>>) {
            // With duplicate accounts, only the first match is updated.
            val index = items.indexOfFirst { it.first == account }
            if (index >= 0) {
                items[index] = account to password
            } else {
                items.add(account to password)
            }
        }
    }
}
