package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.MainActivityHost

/**
 * The coroutine the main activity launches on every resume: refreshes the academic calendar and
 * updates the class notifications when the calendar changed ([refreshAcademicCalendar]).
 */
class AppRefreshCoroutine(
    private val host: MainActivityHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return suspend { host.refreshAcademicCalendar() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
