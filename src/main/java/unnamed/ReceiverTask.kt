package unnamed

import android.content.BroadcastReceiver
import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.mail.sync.MailRescheduleReceiver

/**
 * The work of [MailRescheduleReceiver] (kind 26): re-arms the mail alarm after boot, an app update
 * or an exact-alarm permission change, then finishes the broadcast.
 */
class ReceiverTask(
    private val receiver: MailRescheduleReceiver,
    private val pendingResult: BroadcastReceiver.PendingResult,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (receiver.repository.get() as MailSyncScheduler).reschedule()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.w("MailRescheduleReceiver", "reschedule failed: " + t.javaClass.simpleName)
        } finally {
            pendingResult.finish()
        }
    }
}
