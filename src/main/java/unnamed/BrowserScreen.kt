@file:JvmName("BrowserScreenKt")
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity

/**
 * The in-app browser's screen in its plain form: the page's web view (once the setup action has
 * built it, InAppBrowserActivity.dialogShown) inside the safe drawing area, with a progress bar
 * while the page loads. The browser's sheets and menus (BrowserScreensKt) join it once they
 * compile.
 */
@Composable
fun BrowserScreen(activity: InAppBrowserActivity) {
    val state = activity.pageState
    Box(Modifier.fillMaxSize().safeDrawingPadding()) {
        val webView = activity.webView
        if (activity.dialogShown.value == true && webView != null) {
            AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
        }
        if (state.loading.value == true) {
            LinearProgressIndicator(progress = { state.progress.intValue / 100f }, modifier = Modifier.fillMaxWidth())
        }
    }
}
