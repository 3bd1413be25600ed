package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The school's single sign-on service: its hosts and its base URL (ssoam.landevia.edu.tw, with
 * ssoam2 as the second host). Credentials are only ever posted to these hosts over https.
 */
object SsoUrls {
    @JvmField
    val hosts: Set<String> = setOf("ssoam.landevia.edu.tw", "ssoam2.landevia.edu.tw")

    /** The SSO root, used as the cookie scope of the SSO session. */
    @JvmField
    val base: HttpUrl = "https://ssoam.landevia.edu.tw/".toHttpUrl()

    /** The sign-in page, returning to [returnUrl] afterwards. */
    @JvmStatic
    fun loginUrl(returnUrl: String): HttpUrl = base.newBuilder()
        .encodedPath("/account/login")
        .addQueryParameter("ReturnUrl", returnUrl)
        .build()

    /** Whether [url] is an https URL on an SSO host. */
    @JvmStatic
    fun isSsoUrl(url: Any?): Boolean {
        val parsed = when (url) {
            null -> return false
            is HttpUrl -> url
            is ParsedUrl -> url.httpUrl
            else -> url.toString().toHttpUrlOrNull() ?: return false
        }
        return parsed.isHttps && parsed.host.lowercase() in hosts
    }
}
