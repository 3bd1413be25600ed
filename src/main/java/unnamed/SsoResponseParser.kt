package unnamed

import org.jsoup.Jsoup

/**
 * Reads the SSO's answer to a credential post: still on its sign-in form means refused, and the
 * form's validation summary carries the reason.
 */
object SsoResponseParser {
    @JvmStatic
    fun isLoginFailed(finalUrl: Any?, html: String): Boolean = LandeviaSso.isSsoPage(finalUrl, html)

    /** The SSO's error text for a refused sign-in, or null when the page shows none. */
    @JvmStatic
    fun errorMessage(html: String): String? {
        val document = Jsoup.parse(html)
        val element = document.selectFirst(".validation-summary-errors, .field-validation-error, .text-danger, .alert-danger")
            ?: return null
        return element.text().trim().ifEmpty { null }
    }
}
