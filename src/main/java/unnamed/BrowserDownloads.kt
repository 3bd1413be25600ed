package unnamed

import android.util.Log
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

/**
 * What one download of the in-app browser fetches (the download's request settings, which the
 * redirect follower reads): the start [url], the [allowList] every hop must stay within, whether
 * cookies go along and are kept ([followsCookies]), and the cookie access of the page's own
 * profile ([cookieJar]; null means the WebView's shared cookies).
 */
class BrowserDownloadRequest(
    val url: String,
    val allowList: UrlAllowList,
    val followsCookies: Boolean,
    val cookieJar: BrowserDownloadCookies?,
)

/** The cookies of a browser profile that is not the shared one. */
interface BrowserDownloadCookies {
    /** The Cookie header value for [url], or null when there is none. */
    fun cookieFor(url: String): String?

    /** Keeps one Set-Cookie value that [url] sent. */
    fun keep(url: String, setCookie: String)
}

/** Takes the final (non-redirect) response of a download, e.g. writes its body to a file. */
fun interface BrowserDownloadSink {
    /** True when the response was taken; false counts as a failed download. */
    fun receive(response: HttpResponse): Boolean
}

/** A hop that redirects: where it leads and the Set-Cookie values it sent. */
class RedirectResponse(val url: String, val cookies: List<String>)

/** The end of the redirect chain: the final response at [url] was handed to the download's sink. */
class RedirectError(val url: String)

/** A download hop that failed (an error status, a redirect without a usable target, or a refused body). */
object RedirectFailed

/** The download's warnings, logged under one tag. */
object BrowserDownloadLog {
    private const val TAG = "BrowserDownload"

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun fail() {
        Log.w(TAG, "download failed")
    }
}

/**
 * Whether [url] is a logout route of a site rule of the app (the rule lists the URL's host and a
 * logout path that the URL's path starts with); such a page would end the school session.
 */
object BrowserLogoutRoutes {
    /** The app's site rules (the hosts and logout routes each site names). */
    @Suppress("UNCHECKED_CAST")
    private val rules: List<MediaSourceInfo>
        get() = SiteRules.rules as List<MediaSourceInfo>

    @JvmStatic
    fun isLogoutUrl(url: String, @Suppress("UNUSED_PARAMETER") allowList: UrlAllowList): Boolean {
        val parsed = HttpUrlBuilder().let { builder ->
            try {
                builder.parse(null, url)
                builder.build()
            } catch (_: IllegalArgumentException) {
                null
            }
        } ?: return false
        val host = parsed.host.lowercase(Locale.ROOT)
        val path = parsed.httpUrl.encodedPath.lowercase(Locale.ROOT)
        return rules.any { rule ->
            host in rule.flags && rule.keys.any { route ->
                path.startsWith((route as RoutePattern).path.lowercase(Locale.ROOT))
            }
        }
    }
}

/** Runs a blocking network step off the caller's thread, cancellable while it blocks. */
suspend fun <T> runInCoroutine(block: () -> T): T = runInterruptible(Dispatchers.IO) { block() }

/**
 * Sends one hop of a download. A redirect gives its target and cookies ([RedirectResponse]); a
 * successful final response goes to [sink] and gives [RedirectError] with its URL; anything else
 * gives [RedirectFailed].
 */
fun readResponse(call: HttpCall, runner: AppRunner, config: BrowserDownloadRequest, sink: BrowserDownloadSink): Any {
    val response = call.execute()
    response.use {
        if (response.isRedirect) {
            val location = response.header("Location") ?: return RedirectFailed
            val next = response.request.url.resolve(location) ?: return RedirectFailed
            return RedirectResponse(next.url, response.headers.values("Set-Cookie"))
        }
        if (!response.successful) return RedirectFailed
        return if (sink.receive(response)) RedirectError(response.request.url.url) else RedirectFailed
    }
}
