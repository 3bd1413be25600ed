package unnamed

/**
 * The Moodle site step of the in-app browser's sign-in chain (MoodleSite): which URLs belong to
 * the site and need its session, and whether it must sign in.
 */
interface LandeviaSite : BrowserSignInStep {
    val name: String

    fun isTrustedHost(path: String?): Boolean

    fun isSupportedUrl(url: String): Boolean

    fun isAuthRequired(path: String): Boolean

    fun hasSessionCookie(cookieHeader: String?): Boolean

    /** The signed-in (autologin) link for a Moodle page, or null when none can be made now. */
    suspend fun fetchSession(sesskey: String): String?

    suspend fun shouldSignIn(forced: Boolean): Boolean

    fun needsSignIn(forced: Boolean): Boolean

    fun isAdminToolPath(urlStr: String): Boolean

    fun isLoginRedirect(urlStr: String): Boolean
}
