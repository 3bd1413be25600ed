package org.landevia.app.tigerduck.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.fdroid.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.AssignmentSetting
import unnamed.AssignmentDueReminderScreen
import unnamed.ClassroomStore
import unnamed.DebugClockController
import unnamed.EntryPointLookup
import java.util.Date

/**
 * J7's rules: a reminder is set only for an open assignment whose reminder time is still ahead;
 * setting the reminders again drops the one of an assignment handed in since and takes the lead
 * times chosen on the assignment reminder page, one reminder each; the alarm posts the reminder on
 * the assignment_due channel, its tap opening the assignment, and each lead time's reminder shows
 * on its own; switching reminders off drops them.
 * The reminder times keep to the app's clock (its debug override), as the due dates are read.
 * Native graphics, as the other tests of the app's own start, for a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssignmentReminderRulesTest {
    @get:Rule
    val standIn = BackendStandIn()

    @Test
    fun onlyOpenAssignmentsAheadGetAReminder() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val component = EntryPointLookup.fromContext(app) as AppComponent
        val reminders = component.classroomStoreProvider.get() as ClassroomStore
        val now = System.currentTimeMillis()
        fun assignment(id: String, title: String, dueIn: Long, done: Boolean) =
            Assignment(id, "CS101", "Algorithms", title, Date(now + dueIn), done, null, null, null, "1151", null)
        val essay = assignment("4711", "Essay", 48 * 3_600_000L, false)
        val eightHours = setOf(AssignmentSetting.fromMinutes(480)!!)
        reminders.scheduleReminders(listOf(
            essay,
            assignment("4712", "Handed in", 48 * 3_600_000L, true),
            assignment("4713", "Due soon", 3_600_000L, false),
        ), eightHours)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        fun set() = alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.action == AssignmentNotificationReceiver.ACTION }
        assertEquals(listOf("4711" to now + 40 * 3_600_000L), set().map { shadowOf(it.operation).savedIntent.getStringExtra("assignment_id") to it.triggerAtTime })

        alarms.fireAlarm(set().single())
        ShadowLooper.idleMainLooper()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.channelId == AssignmentNotificationReceiver.CHANNEL }
        val text = posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        assertTrue(text, text.contains("Essay") && text.contains("Algorithms"))
        assertEquals("assignment/4711", shadowOf(posted.contentIntent).savedIntent.getStringExtra("start_route"))

        reminders.scheduleReminders(listOf(essay), eightHours)
        assertEquals(1, set().size)
        // One reminder per lead time: a day and an hour before the due time.
        reminders.scheduleReminders(listOf(essay), setOf(AssignmentSetting.fromMinutes(1440)!!, AssignmentSetting.fromMinutes(60)!!))
        assertEquals(listOf(now + 24 * 3_600_000L, now + 47 * 3_600_000L), set().map { it.triggerAtTime }.sorted())
        // The hour's reminder shows beside the day's, which it does not replace.
        set().sortedBy { it.triggerAtTime }.forEach { alarms.fireAlarm(it) }
        ShadowLooper.idleMainLooper()
        assertEquals(3, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.count { it.channelId == AssignmentNotificationReceiver.CHANNEL })
        // Set again after a reboot, the reminders take the lead times the student picked since on
        // the reminder page: there the lead time in use so far (8 h) is on; 1 h is added, 8 h taken away.
        RouteScreens { AssignmentDueReminderScreen.AssignmentDueReminderSetting({}, null, currentComposer, 0) }.use { screen ->
            fun row(label: String) = composeNodes().first { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } &&
                    node.config.getOrNull(SemanticsActions.OnClick) != null
            }
            fun tap(label: String) = row(label).config[SemanticsActions.OnClick].action!!.invoke()
            screen.idleUntil { composeNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "8 h" } } }
            tap("1 h")
            tap("8 h")
            screen.idleUntil { true }
            reminders.rearm(listOf(essay))
            assertEquals(listOf(now + 47 * 3_600_000L), set().map { it.triggerAtTime })
            reminders.scheduleReminders(listOf(essay.copy(isCompleted = true)), eightHours)
            assertEquals(emptyList<Any>(), set())

            // Switched off, no reminder is left to fire, and the home list's publish sets none again.
            reminders.scheduleReminders(listOf(essay), eightHours)
            tap(app.getString(R.string.settings_assignment_due_reminder))
            screen.idleUntil { true }
            reminders.publish(listOf(essay), emptySet()) { true }
            assertEquals(emptyList<Any>(), set())
        }
    }

    @Test
    fun theRemindersKeepToTheAppsClock() {
        val app = RuntimeEnvironment.getApplication()
        val component = EntryPointLookup.fromContext(app) as AppComponent
        val reminders = component.classroomStoreProvider.get() as ClassroomStore
        val now = System.currentTimeMillis()
        // The app's clock (its debug override) stands a day back; the essay was due two hours ago,
        // which by the app's clock is 22 hours ahead.
        app.getSharedPreferences("debug_clock", Context.MODE_PRIVATE).edit()
            .putLong("instant_millis", now - 24 * 3_600_000L).putBoolean("frozen", true).commit()
        DebugClockController(app)
        try {
            val essay = Assignment("4711", "CS101", "Algorithms", "Essay", Date(now - 2 * 3_600_000L), false, null, null, null, "1151", null)
            reminders.scheduleReminders(listOf(essay), setOf(AssignmentSetting.fromMinutes(480)!!))
            // Its reminder, 8 hours before by the app's clock, is 14 hours ahead in real time.
            val set = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
                .filter { shadowOf(it.operation).savedIntent.action == AssignmentNotificationReceiver.ACTION }
            assertEquals(1, set.size)
            assertEquals((now + 14 * 3_600_000L).toDouble(), set.single().triggerAtTime.toDouble(), 60_000.0)
        } finally {
            app.getSharedPreferences("debug_clock", Context.MODE_PRIVATE).edit().clear().commit()
            DebugClockController(app)
        }
    }
}
