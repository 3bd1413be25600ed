package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity

/**
 * The in-app browser's session start, run in the activity's lifecycle scope once its WebView is
 * built (BrowserSetupAction). It takes the current browser session generation as the screen's
 * session, brings back the saved page when it was saved under this same generation (else opens
 * the start URL, through sign-in when needed: BrowserSetupAction kind 1), then finishes the
 * screen as soon as the generation moves on (a browser-data clear).
 */
class ActivityCoroutineTask(
    @JvmField val activity: InAppBrowserActivity,
    @JvmField val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { start() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun start() {
        val generation = AppSettings.holder.state
        val session = generation.value
        activity.sessionId = session
        val saved = activity.savedSession
        val view = activity.webView
        val restored = saved != null && saved.intValue == session && view != null &&
            view.restoreState(saved.firstValue) != null
        if (!restored) {
            BrowserSetupAction(activity, url, 1.toByte()).invoke()
        }
        generation.collect(FinishOnChangeCollector(session, activity))
    }
}
