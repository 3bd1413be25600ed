/*
 * Answers the LandeviaSite questions for Moodle: which URLs are trusted or supported, which paths
 * need sign-in, whether a cookie header carries a Moodle session, and which URLs are login
 * redirects or admin tool paths. URL checks share parseUrl, which yields null for unparsable text.
 * Session fetching and sign-in are delegated to the api and the session store.
 */
package unnamed
import unnamed.ParsedUrl as WebUrl
import unnamed.HttpUrlBuilder as WebUrlBuilder
import unnamed.MoodleSession as MoodleApiService
import unnamed.MoodleSessionManager as MoodleSessionStore
import unnamed.BrowserUrls as ComposeSupport
import unnamed.BrowserUrls as AppUtils2

class MoodleSite(
    private val api: MoodleApiService,
    private val sessionStore: MoodleSessionStore
) : LandeviaSite {
    override val name: String
        get() = "Moodle"

    override fun isTrustedHost(path: String?): Boolean {
        // A null path counts as trusted; otherwise the URL must be an LANDEVIA one.
        return path == null || ComposeSupport.isLandeviaUrl(path)
    }

    override fun isSupportedUrl(url: String): Boolean {
        return AppUtils2.isHttpUrl(url)
    }

    override fun isAuthRequired(path: String): Boolean {
        // An untrusted Moodle URL never needs auth. A trusted one needs it unless its lowercased
        // path contains /auth/, and an unparsable URL also counts as needing it.
        if (!MoodleApiService.isTrustedMoodleUrl(path)) return false
        return parseUrl(path)?.encodedPath?.lowercase()?.let { p ->
            !StringUtils.contains(p, "/auth/", false)
        } ?: true
    }

    override fun hasSessionCookie(cookieHeader: String?): Boolean {
        // Only a MoodleSession-named cookie with a non-blank value counts, e.g. "a=1;
        // MoodleSessionX=abc" matches with abc. A null header gives false.
        return cookieHeader?.let { header ->
            sessionCookiePattern.findAll(header)
                .any { !StringOps.isBlankString(it.groupValues[1]) }
        } ?: false
    }

    override suspend fun fetchSession(sesskey: String): String? =
        api.fetchUrl(sesskey) { }
    override suspend fun shouldSignIn(forced: Boolean) = sessionStore.signIn(forced)
    override fun needsSignIn(forced: Boolean) = sessionStore.shouldSignIn(forced)

    override fun isAdminToolPath(urlStr: String): Boolean {
        return AppUtils2.isHttpUrl(urlStr) &&
            parseUrl(urlStr)?.encodedPath?.lowercase()
            ?.let { StringUtils.contains(it, "/admin/tool/mobile/", false) } == true
    }

    override fun isLoginRedirect(urlStr: String): Boolean {
        val url = parseUrl(urlStr)
        if (url != null && StringUtils.endsWith(
                url.host,
                "moodle2.landevia.edu.tw",
                true
            )
        ) {
            val path = url.encodedPath.lowercase()
            // Any path under /login/ counts except the logout page, e.g. /login/index.php gives
            // true and /login/logout.php gives false.
            if (StringUtils.contains(path, "/login/", false) &&
                !StringUtils.contains(path, "/login/logout.php", false)
            ) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Matches a cookie whose name starts with MoodleSession, at the header start or after a
         * semicolon, and captures its value up to the next semicolon.
         */
        private val sessionCookiePattern = Regex("(?:^|;\\s*)MoodleSession\\w*=([^;]+)")

        // Returns null when the text is not a valid URL.
        private fun parseUrl(url: String): WebUrl? {
            // A null result is folded into each caller's default: isAuthRequired treats it as
            // needing auth, while the admin and login checks treat it as false.
            return try {
                val builder = WebUrlBuilder()
                builder.parse(null, url)
                builder.build()
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
