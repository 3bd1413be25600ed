package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.notification.AssignmentNotificationReceiver
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.clock.AppClock

/**
 * Assignment due reminders: one alarm per open assignment and lead time, set that long before its
 * due date (the student's own, extended one when granted), that wakes
 * AssignmentNotificationReceiver to post an `assignment_due` notification. The alarms set are kept
 * in the "assignment_reminders" preferences (assignment id and lead time), so a later run can
 * replace or drop them; a run without lead times of its own takes the student's current ones from
 * the app settings.
 */
class ClassroomStore(private val context: Context) {
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val settings by lazy { AppPreferences(context) }
    private val lock = Any()

    /** Replaces every reminder by one for each open assignment of [assignments] and each of [offsets] still ahead. */
    fun scheduleReminders(assignments: List<Assignment>, offsets: Set<AssignmentSetting>) {
        synchronized(lock) {
            replaceAll(assignments, offsets)
        }
    }

    /**
     * Sets the reminders of one assignment again from the cached list, after its due date or
     * completion may have changed; an assignment no longer open or no longer cached, or with
     * assignment reminders off, loses them.
     */
    suspend fun saveAssignments(assignmentId: String, cache: DataCache, settings: AppPreferences, signIn: SignIn) {
        val assignment = cache.loadAssignments().firstOrNull { it.assignmentId == assignmentId }
        if (!signIn.isCurrent()) return
        synchronized(lock) {
            val (own, others) = scheduledKeys().partition { idOf(it) == assignmentId }
            own.forEach(::cancelOne)
            val set = if (assignment != null && settings.isAssignmentRemindersEnabled()) scheduleAll(assignment, settings.reminderLeadTimes()) else emptyList()
            prefs.edit().putStringSet(KEY_IDS, (others + set).toSet()).apply()
        }
    }

    /**
     * Sets the reminders of the assignments the home screen shows, unless [isCurrent] says the list
     * is stale or assignment reminders are off.
     */
    fun publish(visible: List<Assignment>, publishedCourseKeys: Set<String>, isCurrent: () -> Boolean) {
        if (!isCurrent() || !settings.isAssignmentRemindersEnabled()) return
        val chosen = if (publishedCourseKeys.isEmpty()) visible else visible.filter { it.courseNo in publishedCourseKeys }
        synchronized(lock) { replaceAll(chosen, settings.reminderLeadTimes()) }
    }

    /**
     * Sets again the reminders that were set before (alarms do not survive a reboot): one for each
     * assignment of [assignments] that had one and is still open, with the current lead times still ahead.
     */
    fun rearm(assignments: List<Assignment>) {
        synchronized(lock) {
            val ids = scheduledKeys().mapTo(HashSet(), ::idOf)
            replaceAll(assignments.filter { it.assignmentId in ids }, settings.reminderLeadTimes())
        }
    }

    /** Drops every reminder (sign-out, reminders turned off). */
    fun cancel() {
        synchronized(lock) {
            scheduledKeys().forEach(::cancelOne)
            prefs.edit().remove(KEY_IDS).apply()
        }
    }

    private fun replaceAll(assignments: List<Assignment>, offsets: Set<AssignmentSetting>) {
        scheduledKeys().forEach(::cancelOne)
        val scheduled = assignments.flatMapTo(HashSet()) { scheduleAll(it, offsets) }
        prefs.edit().putStringSet(KEY_IDS, scheduled).apply()
    }

    /** Sets the alarms of one assignment, one per lead time; the keys of those set. */
    private fun scheduleAll(assignment: Assignment, offsets: Set<AssignmentSetting>): List<String> =
        offsets.filter { schedule(assignment, it) }.map { keyOf(assignment.assignmentId, it) }

    /** Sets one alarm of one assignment; false when it is done or this reminder time has passed. */
    private fun schedule(assignment: Assignment, offset: AssignmentSetting): Boolean {
        if (assignment.isCompleted) return false
        val due = assignment.studentDueDate ?: return false
        // The reminder time is in the app's time (AppClock), as the due dates are read; the alarm
        // is set at the real time the app's clock shows it.
        val at = due.time - offset.offsetMillis
        if (at <= AppClock.nowMillis()) return false
        val intent = AssignmentNotificationReceiver.intent(
            context, assignment.assignmentId, assignment.title, assignment.courseName, due.time, offset.offsetMillis,
        )
        val pending = PendingIntent.getBroadcast(context, requestCode(keyOf(assignment.assignmentId, offset)), intent, FLAGS)
        val alarms = context.getSystemService(AlarmManager::class.java) ?: return false
        alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, AppClock.realTimeFor(at), pending)
        return true
    }

    private fun cancelOne(key: String) {
        val intent = Intent(context, AssignmentNotificationReceiver::class.java).setAction(AssignmentNotificationReceiver.ACTION)
        val pending = PendingIntent.getBroadcast(context, requestCode(key), intent, FLAGS)
        context.getSystemService(AlarmManager::class.java)?.cancel(pending)
        pending.cancel()
    }

    /** The alarms set, each as "assignment id::lead time in ms". */
    private fun scheduledKeys(): Set<String> = prefs.getStringSet(KEY_IDS, null)?.toSet() ?: emptySet()

    private fun keyOf(assignmentId: String, offset: AssignmentSetting): String = "$assignmentId::${offset.offsetMillis}"

    private fun idOf(key: String): String = key.substringBeforeLast("::")

    private fun requestCode(key: String): Int = ("assignment_due::$key").hashCode()

    companion object {
        private const val PREFS = "assignment_reminders"
        private const val KEY_IDS = "scheduled_ids"
        private const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
