package unnamed

import android.webkit.WebView
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The school sites whose sign-in form the in-app browser fills (SignInAutofiller) and on which the
 * SSO step counts the student's credentials as saved: the site rules of the app that name a
 * sign-in form's fields (today the card system's, [CardSystemConfig]).
 */
object SignInSites {
    @JvmField
    val rules: List<SignInSiteRule> = listOf(CardSystemConfig.INSTANCE).map { site ->
        @Suppress("UNCHECKED_CAST")
        SignInSiteRule(
            hosts = (site.flags as Set<String>),
            credentials = (site.extras as Map<String, LoginFields>).mapValues { (_, fields) ->
                SignInFieldNames(fields.usernameField, fields.passwordField)
            },
        )
    }

    /**
     * The origin (host and path) of an https URL on the default port without user info; null for
     * any other URL.
     */
    @JvmStatic
    fun toOrigin(url: String): Origin? {
        val parsed = url.toHttpUrlOrNull() ?: return null
        if (!parsed.isHttps || parsed.port != 443 || parsed.username.isNotEmpty() || parsed.password.isNotEmpty()) {
            return null
        }
        return Origin(parsed.host, parsed.encodedPath)
    }

    /** The sign-in form fields of the page at [url], or null when no rule names that page. */
    @JvmStatic
    fun lookup(url: String): SignInFieldNames? {
        val origin = toOrigin(url) ?: return null
        return rules.firstOrNull { origin.host in it.hosts }?.credentials?.get(origin.key)
    }
}

/** One site: its hosts and, per sign-in page path, the names of the form's fields. */
class SignInSiteRule(
    val hosts: Set<String>,
    val credentials: Map<String, SignInFieldNames>,
)

/** The page a sign-in form is on: its host and path (the key of a site's credentials). */
data class Origin(
    @JvmField val host: String,
    @JvmField val path: String,
) {
    val key: String
        get() = path
}

/**
 * The names a sign-in form sends the student id and the password under. A null password field
 * means the page takes only the student id, so the autofiller stops after marking the form.
 */
class SignInFieldNames(
    @JvmField val studentIdField: String,
    @JvmField val passwordField: String?,
) {
    /** The password field the second step types into; null when there is none. */
    val selector: String?
        get() = passwordField
}

/** What the marking script reports: the page's one-time token (null when none) and its address. */
data class SignInPayload(
    val token: String?,
    val url: String,
)

/** The browser tab the autofiller works on is the browser's web view itself. */
val WebView.webView: WebView
    get() = this
