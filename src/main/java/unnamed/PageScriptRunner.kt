package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity

/**
 * Runs a script in the in-app browser's page and resumes with the result the WebView hands back
 * (JSON text), or with null at once when the activity has no WebView (the script is not run).
 * The find-in-page controller (SelectionController) runs its commands through it.
 */
class PageScriptRunner(@JvmField val activity: InAppBrowserActivity) {
    suspend operator fun invoke(script: String): String? {
        // Without a WebView, the continuation is resumed with null at once and the
        // script isn't run.
        val webView = activity.webView ?: return null
        return suspendCancellableCoroutine { continuation ->
            webView.evaluateJavascript(script) { result -> continuation.resume(result) }
        }
    }
}
