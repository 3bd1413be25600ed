package unnamed

import java.util.Locale
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

// Small URL helpers of the in-app browser's sign-in steps.

/** The host of this URL in lower case (Locale.ROOT), or null when the text is not an http(s) URL. */
fun String.getHostLowercase(): String? = toHttpUrlOrNull()?.host?.lowercase(Locale.ROOT)

/** Whether this cookie would be sent to [url] (okhttp's domain, path and secure rules). */
fun Cookie.matches(url: ParsedUrl): Boolean = matches(url.httpUrl)

/** URL checks of the browser's sign-in steps (the school's sites and plain web URLs). */
object BrowserUrls {
    private const val SCHOOL_DOMAIN = "landevia.edu.tw"
    private const val MOODLE_HOST = "moodle2.landevia.edu.tw"

    /** Whether [url] is a web URL on the school's domain or one of its subdomains. */
    @JvmStatic
    fun isLandeviaUrl(url: String): Boolean {
        val host = url.getHostLowercase() ?: return false
        return host == SCHOOL_DOMAIN || host.endsWith(".$SCHOOL_DOMAIN")
    }

    /**
     * Whether [url] is on the Moodle site, whose own step (MoodleSite) signs it in; the SSO step
     * leaves it alone.
     */
    @JvmStatic
    fun isExcludedUrl(url: String): Boolean = url.getHostLowercase() == MOODLE_HOST

        /** Whether [url] parses as an http or https URL. */
    @JvmStatic
    fun isHttpUrl(url: String): Boolean = url.toHttpUrlOrNull() != null
}
