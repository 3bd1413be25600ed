package unnamed

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the school sign-in form of the page just loaded in the in-app browser (the autofiller's
 * autofillSignIn), for the browser session [sessionId] it was started in.
 */
internal class PageAutofillTask(
    private val autofiller: SignInAutofiller,
    private val url: String,
    private val sessionId: Int?,
    private val webView: WebView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        autofiller.autofillSignIn(url, sessionId, webView)
    }
}
