package unnamed

import android.content.Context
import androidx.glance.GlanceId
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** One placed widget: its app-widget id and the glance id the widget is rendered under. */
data class WidgetRequest(val appWidgetId: Int, val glanceId: GlanceId) {
    companion object {
        private val locks = ConcurrentHashMap<Int, Mutex>()

        /**
         * Runs [block] for the widget [request], one run per widget at a time: a second request for
         * the same widget waits for the first instead of rendering it twice at once.
         */
        @JvmStatic
        suspend fun deduplicateIfNeeded(context: Context, request: WidgetRequest, block: suspend () -> Unit) {
            locks.getOrPut(request.appWidgetId) { Mutex() }.withLock { block() }
        }
    }
}
