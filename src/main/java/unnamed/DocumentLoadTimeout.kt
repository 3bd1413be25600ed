package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The office viewer's load watchdog (its LaunchedEffect, keyed on the WebView): when the document
 * has not been reported shown within [TIMEOUT_MS], the viewer's onError gets a ViewerError.
 */
object DocumentLoadTimeout {
    /** How long the viewer page may take to show the document. */
    const val TIMEOUT_MS = 30_000L

    @JvmStatic
    fun create(onError: Function1<Any?, Any?>, loaded: MutableState<*>): suspend CoroutineScope.() -> Unit = {
        delay(TIMEOUT_MS)
        if (loaded.value != true) {
            onError(ViewerError(TimeoutException("document not shown after $TIMEOUT_MS ms"), null, null, 6))
        }
    }
}
