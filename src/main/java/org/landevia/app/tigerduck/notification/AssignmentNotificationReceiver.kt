package org.landevia.app.tigerduck.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.text.DateFormat
import java.util.Date
import org.landevia.app.tigerduck.fdroid.R
import unnamed.NotificationChannels
import unnamed.MAIN_ACTIVITY_CLASS

/**
 * Posts the due reminder of one assignment when its alarm (set by ClassroomStore) goes off, on
 * the `assignment_due` channel. A tap opens the assignment's page in the app.
 */
class AssignmentNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION) return
        val assignmentId = intent.getStringExtra(EXTRA_ID) ?: return
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val courseName = intent.getStringExtra(EXTRA_COURSE).orEmpty()
        val due = intent.getLongExtra(EXTRA_DUE, 0L)
        val lead = intent.getLongExtra(EXTRA_LEAD, 0L)

        NotificationChannels.createChannels(context, null)
        val dueText = if (due > 0L) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(due)) else ""
        val detail = listOf(courseName, dueText).filter { it.isNotEmpty() }.joinToString(" · ")
        // The main activity by name, so this receiver does not need the activity's code.
        val open = Intent().setClassName(context, MAIN_ACTIVITY_CLASS)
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
            .setContentText(context.getString(R.string.notification_assignment_due_body, title, detail))
            .setCategory(Notification.CATEGORY_REMINDER)
            .setContentIntent(content)
            .setAutoCancel(true)
            .build()
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // One notification per assignment and lead time: a later reminder of another lead time
        // (an hour before, after the one a day before) shows beside the earlier one.
        manager.notify(("$assignmentId::$lead").hashCode() and Int.MAX_VALUE, notification)
    }

    companion object {
        const val ACTION = "org.landevia.app.tigerduck.action.ASSIGNMENT_DUE"
        const val CHANNEL = "assignment_due"
        private const val EXTRA_ID = "assignment_id"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_COURSE = "course_name"
        private const val EXTRA_DUE = "due_at"
        private const val EXTRA_LEAD = "lead_ms"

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
