package unnamed

import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.landevia.app.tigerduck.network.SsoClient
import org.landevia.app.tigerduck.network.SsoLoginClient
import org.landevia.app.tigerduck.network.SsoLoginError

/**
 * The bound reference `ssoLoginClient::signInForBrowser` that the container hands the browser's
 * SSO step (kind 4 of the merged ActionDispatcher4): invoked with a school site's URL, it gives the
 * site's session ([BrowserSiteSession]) fetched over the SSO web session.
 */
class BrowserSsoSignIn(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), suspend (String) -> Any? {
    init {
        require(kind.toInt() == 4) { "BrowserSsoSignIn is kind 4, not $kind" }
    }

    override suspend fun invoke(url: String): Any? = (boundReceiver as SsoLoginClient).signInForBrowser(url)
}

/**
 * Opens [url] on a client of its own whose cookie jar starts with the SSO session's cookies, passes
 * the SSO hand-off forms (at most three, as the SSO sign-in does) and gives the cookies the site
 * set ([BrowserSiteSession.cookies]) with the SSO cookies the jar then holds (its `sso` list, the
 * handler's extraCookies). When the hand-off ends on an SSO sign-in page, the SSO web session is
 * missing: that throws [SsoLoginError.SessionMissing]. A URL that does not parse throws
 * InvalidResponse; transport failures throw NetworkError.
 */
suspend fun SsoLoginClient.signInForBrowser(url: String): BrowserSiteSession = withContext(Dispatchers.IO) {
    val target = url.toHttpUrlOrNull() ?: throw SsoLoginError.InvalidResponse()
    val host = target.host.lowercase(Locale.ROOT)
    val shared = createClient().client
    // The browser's fetch gets a jar of its own, seeded with the SSO site's cookies, so it does
    // not change the app's SSO session.
    val jar = SessionCookieJar()
    jar.saveFromResponse(SsoUrls.base, shared.client.cookieJar.loadForRequest(SsoUrls.base))
    val builder = shared.newBuilder()
    builder.cookieJar = jar
    // A dispatcher of its own (ClientBuilder keeps OkHttp's dispatcher in connectionPool), so
    // cancelling this fetch touches no other call.
    builder.connectionPool = Dispatcher()
    val sso = SsoClient(HttpClientWrapper(builder))
    // Cancelling the sign-in cancels the calls still running on this client.
    val running = coroutineContext.job.invokeOnCompletion { sso.client.client.dispatcher.cancelAll() }
    try {
        val page = sso.fetchPage(url)
        val passed = SsoClient.loginThroughForms(sso, page.first as String, page.second as ParsedUrl)
        if (LandeviaSso.isSsoPage(passed.second, passed.first as String?)) {
            throw SsoLoginError.SessionMissing()
        }
    } finally {
        running.dispose()
    }
    val siteCookies = jar.loadForRequest(target).filter { it.domainMatches(host) }
    val ssoCookies = jar.loadForRequest(SsoUrls.base).filterNot { it in siteCookies }
    BrowserSiteSession(ArrayList(siteCookies), siteCookies.isNotEmpty(), ssoCookies)
}

private fun Cookie.domainMatches(host: String): Boolean =
    host == domain || (!hostOnly && host.endsWith(".$domain"))

/** The SSO cookies the fetch left in its jar, which the browser gets too. */
val BrowserSiteSession.extraCookies: List<Cookie>
    get() = sso

/** Whether the site's session counts as signed in, so its cookies are kept for later checks. */
val BrowserSiteSession.storeInScope: Boolean
    get() = signedIn
