package org.landevia.app.tigerduck.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.AppPreferences
import unnamed.AssignmentReminderChecker
import unnamed.AssignmentSetting
import unnamed.EntryPointLookup
import unnamed.NotificationChannels
import unnamed.MAIN_ACTIVITY_CLASS
import unnamed.ReminderStatus
import unnamed.ReminderStatusResult
import unnamed.ScopeContexts
import unnamed.ServiceContainer
import unnamed.SignInCoordinator
import unnamed.ThrowableMessage as ErrorText
import unnamed.createScope

/**
 * Posts the due reminder of one assignment when its alarm (set by ClassroomStore) goes off, on
 * the `assignment_due` channel, once the reminder check (AssignmentReminderChecker: the cached
 * assignment, then its submission status on Moodle) finds it still open and due as the alarm was
 * set. A tap opens the assignment's page in the app.
 */
class AssignmentNotificationReceiver : BroadcastReceiver() {
    /** The app's settings: the assignment reminders switch the check reads. */
    lateinit var appPreferences: AppPreferences

    /** The check a reminder passes before it shows. */
    lateinit var reminderChecker: AssignmentReminderChecker

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION) return
        val assignmentId = intent.getStringExtra(EXTRA_ID) ?: return
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val courseName = intent.getStringExtra(EXTRA_COURSE).orEmpty()
        val due = intent.getLongExtra(EXTRA_DUE, 0L)
        val lead = intent.getLongExtra(EXTRA_LEAD, 0L)

        val container = EntryPointLookup.fromContext(context.applicationContext) as ServiceContainer
        appPreferences = container.resolve(AppPreferences::class.java) as AppPreferences
        reminderChecker = container.resolve(AssignmentReminderChecker::class.java) as AssignmentReminderChecker
        val signIn = (container.resolve(SignInCoordinator::class.java) as SignInCoordinator).school.current
        val dueText = if (due > 0L) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(due)) else ""
        val detail = listOf(courseName, dueText).filter { it.isNotEmpty() }.joinToString(" · ")
        // The check asks Moodle, so it runs off the main thread while the broadcast is held open.
        val result = goAsync()
        createScope(ScopeContexts.BACKGROUND).launch {
            runAssignmentReminder(
                context, this@AssignmentNotificationReceiver, result, assignmentId, due.takeIf { it > 0L }, signIn,
                title, detail, AssignmentSetting.fromMinutes((lead / 60_000L).toInt()),
            )
        }
    }

    /** What the reminder check finds for [assignmentId], whose alarm was set for a due time of [dueAt]. */
    suspend fun loadAssignment(assignmentId: String, dueAt: Long?, signIn: SignIn): Any? =
        reminderChecker.getReminderStatus(assignmentId, dueAt, signIn)

    /** Posts the reminder of [assignmentId] of lead time [channel]: its [title], and [detail] (course and due time). */
    fun showReminder(context: Context, title: String?, detail: String?, assignmentId: String, channel: AssignmentSetting?) {
        NotificationChannels.createChannels(context, null)
        // The main activity by name, so this receiver does not need the activity's code.
        // The identifier keeps this tap apart from the app's other notification taps (mail, class
        // reminders), whose request codes may equal this one's hash.
        val open = Intent().setClassName(context, MAIN_ACTIVITY_CLASS)
            .setIdentifier("assignment_due/$assignmentId")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Only all-digit ids are Moodle assignment ids the assignment route can open.
        if (assignmentId.isNotEmpty() && assignmentId.all { it in '0'..'9' }) {
            open.putExtra("start_route", "assignment/$assignmentId")
        }
        val content = PendingIntent.getActivity(
            context, assignmentId.hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(context.getString(R.string.notification_assignment_due_title))
            .setContentText(context.getString(R.string.notification_assignment_due_body, title.orEmpty(), detail.orEmpty()))
            .setCategory(Notification.CATEGORY_REMINDER)
            .setContentIntent(content)
            .setAutoCancel(true)
            .build()
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // One notification per assignment and lead time: a later reminder of another lead time
        // (an hour before, after the one a day before) shows beside the earlier one.
        manager.notify(("$assignmentId::${channel?.offsetMillis ?: 0L}").hashCode() and Int.MAX_VALUE, notification)
    }

    companion object {
        const val ACTION = "org.landevia.app.tigerduck.action.ASSIGNMENT_DUE"
        const val CHANNEL = "assignment_due"
        private const val EXTRA_ID = "assignment_id"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_COURSE = "course_name"
        private const val EXTRA_DUE = "due_at"
        private const val EXTRA_LEAD = "lead_ms"

        /**
         * What the check finds that holds a reminder back: the assignment is no longer cached, is
         * handed in, marked done or ignored (itself or its course), can no longer be handed in, or
         * is due at another time than the alarm was set for (the reminders of its new due time are
         * set by whatever changed it). A check Moodle could not answer leaves the reminder to show.
         */
        private val HELD_BACK = setOf(
            ReminderStatus.NOT_IN_CACHE, ReminderStatus.SUBMITTED_IN_CACHE, ReminderStatus.MARKED_DONE,
            ReminderStatus.IGNORED, ReminderStatus.COURSE_IGNORED, ReminderStatus.DUE_DATE_CHANGED,
            ReminderStatus.SUBMITTED_ON_MOODLE, ReminderStatus.SUBMISSIONS_DISABLED, ReminderStatus.LOCKED,
            ReminderStatus.EXTENDED,
        )

        /**
         * Shows the reminder ([show]) while assignment reminders are on and notifications allowed,
         * unless the reminder check ([load]) holds it back.
         */
        suspend fun checkReminder(context: Context, preferences: AppPreferences, load: suspend () -> Any?, show: () -> Unit) {
            if (!preferences.isAssignmentRemindersEnabled()) return
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return
            val status = (load() as? ReminderStatusResult)?.status
            if (status in HELD_BACK) return
            show()
        }

        /** The broadcast that reminds of one assignment [leadMillis] before its due time. */
        fun intent(context: Context, assignmentId: String, title: String, courseName: String, dueAt: Long, leadMillis: Long): Intent =
            Intent(context, AssignmentNotificationReceiver::class.java)
                .setAction(ACTION)
                .putExtra(EXTRA_ID, assignmentId)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_COURSE, courseName)
                .putExtra(EXTRA_DUE, dueAt)
                .putExtra(EXTRA_LEAD, leadMillis)
    }
}

/**
 * One alarm's reminder: the check, then the post when the check lets it through; a failed check
 * is logged. The broadcast's [result] is finished in the end.
 */
private suspend fun runAssignmentReminder(
    context: Context,
    receiver: AssignmentNotificationReceiver,
    result: BroadcastReceiver.PendingResult,
    assignmentId: String,
    dueAt: Long?,
    signIn: SignIn,
    title: String?,
    courseName: String?,
    channel: AssignmentSetting?,
) {
    try {
        AssignmentNotificationReceiver.checkReminder(
            context,
            receiver.appPreferences,
            { receiver.loadAssignment(assignmentId, dueAt, signIn) },
            { receiver.showReminder(context, title, courseName, assignmentId, channel) },
        )
    } catch (e: CancellationException) {
        // Cancellation must propagate rather than be logged as a failed check.
        throw e
    } catch (e: Exception) {
        Log.w("AssignmentReminder", "reminder check failed: " + ErrorText.describe(e))
    } finally {
        // The broadcast's pending result is finished on every path, including failure and
        // cancellation.
        result.finish()
    }
}
