package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.MainActivityHost

/**
 * The coroutine the main activity launches on every resume: refreshes the academic calendar and
 * updates the class notifications when the calendar changed. Its body is the one
 * AppRefreshCoroutine.kt gives as `MainActivityHost.refreshAcademicCalendar`; that file's other
 * functions are library pieces that stay out of the build, so the host's part stands here.
 */
class AppRefreshCoroutine(
    private val host: MainActivityHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return suspend { refresh() }.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun refresh() {
        val calendar = host.academicCalendar
        val before = calendar.current().version
        try {
            calendar.refresh()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Offline or a backend failure: the stored calendar stays in force.
        }
        // Comparing versions keeps the live activity from updating when the refresh leaves the
        // current entry unchanged.
        if (calendar.current().version != before) {
            host.liveActivityManager.update(false)
        }
    }
}
