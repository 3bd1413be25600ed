package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.landevia.app.tigerduck.network.PortalApi

/**
 * The browser's Moodle website sign-in: the bound reference `portalApi::signInToWebsite` that the
 * container hands the website step (kind 22 of the merged ActionLambda2). It opens Moodle's site
 * over the school web session, which passes the SSO hand-off, and returns the cookies the session
 * then holds for Moodle.
 */
class WebsiteSignIn(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    init {
        require(kind.toInt() == 22) { "WebsiteSignIn is kind 22, not $kind" }
    }

    /** The cookies of the Moodle session that opening the site gave; empty when it gave none. */
    suspend fun signInToWebsite(): List<Cookie>? = withContext(Dispatchers.IO) {
        val portal = boundReceiver as PortalApi
        val client = portal.sessions.client.client
        val request = Request.Builder().url(MOODLE_SITE).get().build()
        client.newCall(request).execute().use { }
        client.cookieJar.loadForRequest(MOODLE_SITE)
    }

    companion object {
        private val MOODLE_SITE: HttpUrl = "https://moodle2.landevia.edu.tw/".toHttpUrl()
    }
}
