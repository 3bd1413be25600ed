/*
 * Follows a download URL through redirects, checking each hop against the request's allowlist and
 * logout routes before requesting it. Cookies come from the request's jar, or from the defaults
 * when it has none. A RedirectResponse moves on to its target. A RedirectError ends with its URL,
 * and any other result fails. Null is returned on every refusal and after 11 requests.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.BrowserDownloadRequest as RequestConfig
import unnamed.BrowserDownloadSink as Client
import unnamed.AppSettings as SessionState
import unnamed.BrowserDownloadLog as Crypto
import unnamed.BrowserLogoutRoutes as UrlAllowList

internal class RedirectFollower(
    private val initialConfig: RequestConfig,
    private val defaults: AppRunner,
    private val client: Client,
) : suspend (CoroutineScope) -> String? {
    /** The form AppRunner.runInContext builds: the block it runs with withContext. */
    constructor(
        initialConfig: RequestConfig,
        defaults: AppRunner,
        client: Client,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(initialConfig, defaults, client)

    override suspend fun invoke(scope: CoroutineScope): String? = follow()

    suspend fun follow(): String? {
        // With no cookie jar on the request, lookup and storage fall back to defaults.repository
        // and defaults.dispatcher.
        val cookieFor = initialConfig.cookieJar?.let { it::cookieFor } ?: defaults.repository
        val keep = initialConfig.cookieJar?.let { it::keep } ?: defaults.dispatcher
        // Read once at the start; cookies are stored only while the current generation still
        // equals it.
        val generation = SessionState.generation.value
        var url: String = initialConfig.url
        val maxRedirects = 10
        // Eleven passes: the first request plus 10 redirects. An 11th redirect leaves the loop and
        // ends in the too-many-redirects warning.
        repeat(maxRedirects + 1) {
            coroutineContext.ensureActive()
            if (!initialConfig.allowList.isAllowedUrl(url)) {
                Crypto.warn("download left the allowlist")
                return null
            }
            if (UrlAllowList.isLogoutUrl(url, initialConfig.allowList)) {
                Crypto.warn("download reached a logout")
                return null
            }
            val request = RequestBuilder()
            request.url(url)
            // Blank cookie strings are not sent.
            if (initialConfig.followsCookies) cookieFor(url)?.takeIf { it.isNotBlank() }?.let { request.header("Cookie", it) }
            (defaults.dao() as String?)?.let { request.header("User-Agent", it) }
            val call = HttpCall(defaults.session, HttpRequest(request))
            val result = runInCoroutine { readResponse(call, defaults, initialConfig, client) }
            if (result !is RedirectResponse) {
                // A RedirectError still carries a URL, and that URL becomes the result.
                if (result is RedirectError) return result.url
                Crypto.fail()
                return null
            }
            if (initialConfig.followsCookies) {
                result.cookies.forEach {
                    coroutineContext.ensureActive()
                    // Cookies are only stored while the session that started the download is still current.
                    synchronized(SessionState.lock) {
                        if (SessionState.currentGeneration.value == generation && !SessionState.cancelled.value) keep(url, it)
                    }
                }
            }
            // The next pass checks this target against the allowlist and the logout routes before
            // requesting it.
            url = result.url
        }
        Crypto.warn("too many redirects")
        return null
    }
}
