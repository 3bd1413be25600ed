package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.mail.sync.MailAlarmReceiver

/**
 * One mail alarm tick, run in the app scope: checks the INBOX (posting new-mail notifications),
 * arms the next tick, then finishes the broadcast whatever happened.
 */
class MailAlarmTask(
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val receiver: MailAlarmReceiver,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                (receiver.mailRepository.get() as InboxSyncer).refresh(ExecutionPhase.ALARM)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Log.w("MailAlarmReceiver", "mail check failed: " + t.javaClass.simpleName)
            }
            try {
                (receiver.sessionRepository.get() as MailSyncScheduler).reschedule()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Log.w("MailAlarmReceiver", "alarm re-arm failed: " + t.javaClass.simpleName)
            }
        } finally {
            pendingResult.finish()
        }
    }
}
