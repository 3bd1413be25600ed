package unnamed

import android.content.BroadcastReceiver
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withTimeout
import org.landevia.app.tigerduck.notification.BootReceiver
import kotlin.coroutines.Continuation

/**
 * The work BootReceiver launches after BOOT_COMPLETED, since alarms do not survive a reboot. Within
 * 10 s it sets the assignment reminders that were set before again (while they are on), brings the
 * widgets and their class-boundary alarms up to date, and refreshes the live class notification
 * with its class alarms and reminders. A failure is logged. The broadcast is finished and [scope]
 * cancelled in every case.
 */
class BootRescheduleTask(
    private val pending: BroadcastReceiver.PendingResult,
    private val scope: CoroutineScope,
    private val receiver: BootReceiver,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(launched: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation)
    }

    private suspend fun run() {
        try {
            try {
                withTimeout(10_000L) { reschedule() }
            } catch (e: Exception) {
                Log.w("BootReceiver", "Boot rescheduling failed: " + ThrowableMessage.describe(e))
            }
        } finally {
            pending.finish()
            scope.cancel()
        }
    }

    private suspend fun reschedule() {
        if (receiver.appPreferences.assignmentRemindersEnabled()) {
            receiver.notifier.rearm(receiver.dataCache.loadAssignments())
        }
        receiver.widgetUpdater.update()
        // No sound: nothing new is announced at boot.
        receiver.clock.refresh(false)
    }
}
