package unnamed

/**
 * The school SSO step of the in-app browser's sign-in chain (SchoolSsoLoginHandler): which URLs
 * it serves, whether the request already carries a valid session, and the sign-in itself.
 */
interface BrowserSignInHandler : BrowserSignInStep {
    fun findCredentials(host: String, callback: CredentialsListener): Any?

    fun isExcluded(host: String): Boolean

    fun isValidHost(url: String): Boolean

    fun isSsoHost(url: String): Boolean

    fun shouldAutoLogin(url: String): Boolean

    /** Whether the request's cookie header carries the session stored for the URL's host. */
    fun isSessionValid(url: String, cookieHeader: String?): Boolean

    /** Drops the session and the last attempt stored for the host. */
    fun forgetSession(host: String)

    fun getSiteName(): String

    fun needsSignIn(url: String, force: Boolean): Boolean

    fun hasSavedCredentials(url: String): Boolean

    fun isLoginRedirectPending(url: String): Boolean

    fun isBlankUrl(url: String?): Boolean

    suspend fun trySignIn(url: String, force: Boolean): Any?
}
