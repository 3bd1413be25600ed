package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.notification.AssignmentNotificationReceiver
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Assignment due reminders: one alarm per open assignment, set the lead time before its due date
 * (the student's own, extended one when granted), that wakes AssignmentNotificationReceiver to
 * post an `assignment_due` notification. The ids with an alarm are kept in the
 * "assignment_reminders" preferences, so a later run can replace or drop them; a run without a
 * lead time of its own takes the student's current one from the app settings.
 */
class ClassroomStore(private val context: Context) {
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val settings by lazy { AppPreferences(context) }
    private val lock = Any()

    /** Replaces every reminder by one for each open assignment of [assignments] due after now plus [leadTime]. */
    fun scheduleReminders(assignments: List<Assignment>, leadTime: Duration) {
        synchronized(lock) {
            replaceAll(assignments, leadTime)
        }
    }

    /**
     * Sets the reminder of one assignment again from the cached list, after its due date or
     * completion may have changed; an assignment no longer open or no longer cached, or with
     * assignment reminders off, loses it.
     */
    suspend fun saveAssignments(assignmentId: String, cache: DataCache, settings: AppPreferences, signIn: SignIn) {
        val assignment = cache.loadAssignments().firstOrNull { it.assignmentId == assignmentId }
        if (!signIn.isCurrent()) return
        synchronized(lock) {
            cancelOne(assignmentId)
            val scheduled = scheduledIds() - assignmentId
            val kept = if (assignment != null && settings.isAssignmentRemindersEnabled() && schedule(assignment, settings.reminderLeadTime().milliseconds)) scheduled + assignmentId else scheduled
            prefs.edit().putStringSet(KEY_IDS, kept).apply()
        }
    }

    /**
     * Sets the reminders of the assignments the home screen shows, unless [isCurrent] says the list
     * is stale or assignment reminders are off.
     */
    fun publish(visible: List<Assignment>, publishedCourseKeys: Set<String>, isCurrent: () -> Boolean) {
        if (!isCurrent() || !settings.isAssignmentRemindersEnabled()) return
        val chosen = if (publishedCourseKeys.isEmpty()) visible else visible.filter { it.courseNo in publishedCourseKeys }
        synchronized(lock) { replaceAll(chosen, storedLead()) }
    }

    /**
     * Sets again the reminders that were set before (alarms do not survive a reboot): one for each
     * assignment of [assignments] that had one and is still open and ahead, with the current lead time.
     */
    fun rearm(assignments: List<Assignment>) {
        synchronized(lock) {
            val ids = scheduledIds()
            replaceAll(assignments.filter { it.assignmentId in ids }, storedLead())
        }
    }

    /** Drops every reminder (sign-out, reminders turned off). */
    fun cancel() {
        synchronized(lock) {
            scheduledIds().forEach(::cancelOne)
            prefs.edit().remove(KEY_IDS).apply()
        }
    }

    private fun replaceAll(assignments: List<Assignment>, leadTime: Duration) {
        scheduledIds().forEach(::cancelOne)
        val scheduled = assignments.filter { schedule(it, leadTime) }.mapTo(HashSet()) { it.assignmentId }
        prefs.edit().putStringSet(KEY_IDS, scheduled).apply()
    }

    /** Sets the alarm of one assignment; false when it is done or its reminder time has passed. */
    private fun schedule(assignment: Assignment, leadTime: Duration): Boolean {
        if (assignment.isCompleted) return false
        val due = assignment.studentDueDate ?: return false
        val at = due.time - leadTime.inWholeMilliseconds
        if (at <= System.currentTimeMillis()) return false
        val intent = AssignmentNotificationReceiver.intent(
            context, assignment.assignmentId, assignment.title, assignment.courseName, due.time,
        )
        val pending = PendingIntent.getBroadcast(context, requestCode(assignment.assignmentId), intent, FLAGS)
        val alarms = context.getSystemService(AlarmManager::class.java) ?: return false
        alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pending)
        return true
    }

    private fun cancelOne(assignmentId: String) {
        val intent = Intent(context, AssignmentNotificationReceiver::class.java).setAction(AssignmentNotificationReceiver.ACTION)
        val pending = PendingIntent.getBroadcast(context, requestCode(assignmentId), intent, FLAGS)
        context.getSystemService(AlarmManager::class.java)?.cancel(pending)
        pending.cancel()
    }

    private fun scheduledIds(): Set<String> = prefs.getStringSet(KEY_IDS, null)?.toSet() ?: emptySet()

    private fun storedLead(): Duration = settings.reminderLeadTime().milliseconds

    private fun requestCode(assignmentId: String): Int = ("assignment_due::$assignmentId").hashCode()

    companion object {
        private const val PREFS = "assignment_reminders"
        private const val KEY_IDS = "scheduled_ids"
        private const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
