/*
 * Decides when a browser page on the app's school sites needs an automatic sign-in, runs that
 * sign-in under a time limit, and copies the resulting cookies into the browser's cookie store.
 * Two maps, guarded by this handler's monitor, hold per-host state: the last attempt time with the
 * version it ran under, and the session cookies fetched under a version. Entries are compared
 * against versionProvider, so after a version change, earlier attempts and sessions count as
 * absent. trySignIn runs needsSignIn first, records the attempt, fetches through signInAndFetch,
 * and stores the result only if the version is unchanged.
 */
package unnamed

import android.util.Log
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import org.landevia.app.tigerduck.network.SsoLoginError
import unnamed.ParsedUrl as WebUrl
import unnamed.HttpUrlBuilder as WebUrlBuilder
import unnamed.BrowserSignInGate as LambdaDispatch
import unnamed.BrowserCookieSetter as ViewPropertySetter
import okhttp3.Cookie as SiteCookie
import android.os.SystemClock
import unnamed.ListFactory as AppHelpers
import unnamed.BrowserUrls as ComposeSupport
import unnamed.BrowserSsoSignIn as ActionDispatcher4
import unnamed.SsoSessionCheck as MultiStepCoroutine
import unnamed.BrowserUrls as AppUtils2
import unnamed.SignInSites as SiteRules

class SchoolSsoLoginHandler(
    private val cookieFetcher: ActionDispatcher4,
    private val sessionChecker: MultiStepCoroutine,
    private val isEnabled: LambdaDispatch,
    private val versionProvider: () -> Int,
    private val cookieSetter: ViewPropertySetter,
    private val flushCookies: () -> Unit,
) : BrowserSignInHandler {

    /**
     * Attempt ages use elapsedRealtime, which is monotonic, so wall-clock changes cannot stretch
     * or shorten the 60-second retry window.
     */
    private val clockMillis: () -> Long = SystemClock::elapsedRealtime
    /**
     * Cookie expiry is compared with wall-clock time, because OkHttp cookie expiresAt values are
     * epoch milliseconds.
     */
    private val cutoffProvider: () -> Long = System::currentTimeMillis

    companion object {
        private const val TAG = "SchoolBrowserSignIn"
        // Timeout for one sign-in attempt.
        private const val ATTEMPT_TIMEOUT_MS = 15_000L
        val SSO_HOSTS: Set<String> = setOf("ssoam.landevia.edu.tw", "ssoam2.landevia.edu.tw")
    }

    // Last sign-in attempt per host: when it started and under which version.
    private val attemptTimes = LinkedHashMap<String, Pair<Long, Int>>()
    // Session cookies per host, tagged with the version they were fetched under.
    private val cookieStore = LinkedHashMap<String, Pair<Int, List<SiteCookie>>>()

    override fun findCredentials(host: String, callback: CredentialsListener): Any? = null

    override fun isExcluded(host: String): Boolean = false

    override fun isValidHost(url: String): Boolean = ComposeSupport.isLandeviaUrl(url) && !AppUtils2.isExcludedUrl(url)

    /**
     * A URL counts here only when it passes isValidHost and its host is not one of SSO_HOSTS. If
     * getHostLowercase yields null, the check against the set still succeeds.
     */
    override fun isSsoHost(url: String): Boolean =
        isValidHost(url) && url.getHostLowercase() !in SSO_HOSTS

    override fun shouldAutoLogin(url: String): Boolean = false

    override fun isSessionValid(url: String, cookieHeader: String?): Boolean {
        val parsed: WebUrl? = try {
            val builder = WebUrlBuilder()
            builder.parse(null, url)
            builder.build()
        } catch (_: IllegalArgumentException) {
            null
        }
        if (parsed == null) return false
        val session = synchronized(this) {
            // A stored session is used only when it was fetched under the current version.
            cookieStore[parsed.host.lowercase(Locale.ROOT)]?.takeIf { it.first == versionProvider() }?.second
        } ?: return false
        // The request's Cookie header is split into trimmed name/value pairs. For example, "a=1;
        // b=2" gives {(a,1),(b,2)}. A null header gives one pair with an empty name and value.
        val requestPairs = cookieHeader.orEmpty().split(';')
            .map { part ->
                part.substringBefore('=').trim() to part.substringAfter('=', "").trim()
            }.toSet()
        // Only stored cookies that match this URL and have not expired are compared.
        val relevant = session.filter { it.matches(parsed) && it.expiresAt > cutoffProvider() }
        // Every relevant cookie must appear in the request with the same non-empty value. With
        // stored a=1 and header "a=1; b=2" the result is true. If c=3 is also stored, the result
        // is false.
        return relevant.isNotEmpty() &&
            relevant.all { it.value.isNotEmpty() && (it.name to it.value) in requestPairs }
    }

    override fun forgetSession(host: String) {
        val key = host.getHostLowercase() ?: return
        synchronized(this) {
            // Removing both entries drops the session and also lifts the 60-second retry block for
            // that host.
            cookieStore.remove(key)
            attemptTimes.remove(key)
        }
    }

    override fun getSiteName(): String = "LANDEVIA"

    override fun needsSignIn(url: String, force: Boolean): Boolean {
        if (!isEnabled() || !isSsoHost(url)) return false
        if (!force) {
            val hostLower = url.getHostLowercase() ?: return false
            val lastAttempt = synchronized(this) { attemptTimes[hostLower] }
            // A non-forced call is refused within 60 s of the last attempt under the same version.
            // For an attempt at 100000 ms, a call at 130000 is refused, while one at 170000 or
            // after a version change proceeds.
            if (lastAttempt != null &&
                lastAttempt.second == versionProvider() &&
                clockMillis() - lastAttempt.first < 60_000
            ) return false
        }
        return true
    }

    override fun hasSavedCredentials(url: String): Boolean = SiteRules.lookup(url) != null

    override fun isLoginRedirectPending(url: String): Boolean {
        val uri: WebUrl? = try {
            val builder = WebUrlBuilder()
            builder.parse(null, url)
            builder.build()
        } catch (_: IllegalArgumentException) {
            null
        }
        // Only HTTPS URLs on the second SSO host whose path starts with /account/login are
        // considered. Any other URL returns false.
        if (uri == null || !uri.isHttps || uri.host.lowercase(Locale.ROOT) != "ssoam2.landevia.edu.tw" || !uri.encodedPath.lowercase(Locale.ROOT).startsWith("/account/login")) return false
        val reparsed: WebUrl? = try {
            val builder = WebUrlBuilder()
            builder.parse(null, url)
            builder.build()
        } catch (_: IllegalArgumentException) {
            null
        }
        var targetUrl: String? = null
        val namesAndValues = reparsed?.queryNamesAndValues
        if (namesAndValues != null) {
            for (index in 0 until namesAndValues.size step 2) {
                if ("ReturnUrl" == namesAndValues[index]) {
                    targetUrl = namesAndValues[index + 1]
                    break
                }
            }
        }
        val goesToMoodle = targetUrl != null &&
            targetUrl.lowercase(Locale.ROOT).contains("moodle2.landevia.edu.tw".lowercase(Locale.ROOT))
        // Returns true unless the first ReturnUrl query value contains the compared host, ignoring
        // case. A missing ReturnUrl also gives true.
        return !goesToMoodle
    }

    override fun isBlankUrl(url: String?): Boolean = url == null || ComposeSupport.isLandeviaUrl(url)

    override suspend fun trySignIn(url: String, force: Boolean): Any? {
        if (!needsSignIn(url, force)) return false
        val host = url.getHostLowercase() ?: return false
        val version = versionProvider()
        // The attempt is recorded before fetching, so a failed or timed-out attempt still blocks
        // non-forced retries for 60 s.
        synchronized(this) { attemptTimes[host] = clockMillis() to version }
        var session: BrowserSiteSession? = null
        try {
            // withTimeoutOrNull turns a timeout into null, which is logged here and then treated
            // as a failed attempt.
            val fetched = withTimeoutOrNull(ATTEMPT_TIMEOUT_MS) { signInAndFetch(url) }
            if (fetched == null) {
                Log.w(TAG, "a school site's sign-in took longer than $ATTEMPT_TIMEOUT_MS ms")
            } else {
                session = fetched
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation keeps propagating instead of
            // being logged as a sign-in failure.
            throw e
        } catch (e: Exception) {
            AppHelpers.logFailure(e, "a school site's sign-in failed: ", TAG)
        }
        if (session == null) return false

        // If the version changed or the feature was turned off while fetching, the fetched cookies
        // are discarded.
        if (versionProvider() != version || !isEnabled()) {
            return false
        }
        // Copy the session cookies into the browser's cookie store.
        for (c in session.cookies + session.extraCookies) {
            val target = "https://${c.domain}/"
            // Each cookie is set for the HTTPS root of its domain. Non-secure cookies get ";
            // secure" appended.
            cookieSetter(target, if (c.secure) c.toString() else "$c; secure")
        }
        // Cookies are flushed once, after all of them are set.
        flushCookies()
        if (session.storeInScope) {
            // Only the main cookies are kept for isSessionValid; extraCookies go to the browser
            // only.
            synchronized(this) { cookieStore[host] = version to session.cookies }
        }
        return true
    }

    /**
     * Fetches the site session; when SSO reports no session, asks [sessionChecker]
     * and fetches once more if it succeeds.
     */
    suspend fun signInAndFetch(url: String): BrowserSiteSession {
        return try {
            cookieFetcher(url) as BrowserSiteSession
        } catch (_: SsoLoginError.SessionMissing) {
            // Exactly one retry: if the second fetch fails too, its error propagates. A failed
            // session check throws a new SessionMissing.
            if (sessionChecker(url) as Boolean) cookieFetcher(url) as BrowserSiteSession
            else throw SsoLoginError.SessionMissing()
        }
    }
}
