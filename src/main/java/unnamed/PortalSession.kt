package unnamed

import okhttp3.OkHttpClient
import org.landevia.app.tigerduck.network.model.PortalLink

// The pieces the student-portal client (i.landevia.edu.tw) works with.

/**
 * The portal's HTTP session: the client that carries the school SSO cookies, and whether that
 * sign-in is still taken as valid (a server-side expiry still shows up as an SSO redirect).
 */
class PortalClientHelper(
    val httpClient: OkHttpClient,
    private val sessionValid: () -> Boolean,
) {
    val isLoggedIn: Boolean get() = sessionValid()
}

/** Signs the student in through the school SSO so that [url] can be loaded; false when refused. */
fun interface LoginApi {
    suspend fun check(url: String, studentId: String, password: String): Boolean
}

/** Where the portal's links are kept per language and student. */
typealias PortalLinksRepository = PortalLinksCache

/** One link of the cached list. */
typealias CourseResource = PortalLink

/** Whether [host] is one of the school's SSO hosts (a page redirected to sign-in). */
fun isSsoHost(host: String): Boolean = LandeviaSso.isSsoHost(host)
