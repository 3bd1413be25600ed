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
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.idleMainUntil
import org.landevia.app.tigerduck.stubs.MoodleStub
import org.landevia.app.tigerduck.fdroid.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.AssignmentSetting
import unnamed.AssignmentDueReminderScreen
import unnamed.ClassroomStore
import unnamed.DebugClockController
import unnamed.EntryPointLookup
import unnamed.MailAddress
import unnamed.MailSummary
import unnamed.Preferences3
import unnamed.SchoolMailNotifier
import unnamed.SummaryChange
import kotlinx.coroutines.runBlocking
import java.util.Date

/**
 * J7's rules: a reminder is set only for an open assignment whose reminder time is still ahead;
 * setting the reminders again drops the one of an assignment handed in since and takes the lead
 * times chosen on the assignment reminder page, one reminder each; the alarm posts the reminder on
 * the assignment_due channel, its tap opening the assignment, and each lead time's reminder shows
 * on its own, once the reminder check finds the assignment still open (one handed in on Moodle
 * since shows none); switching reminders off drops them.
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
        // Whole seconds: the cache keeps dates to the second.
        val now = System.currentTimeMillis() / 1000 * 1000
        fun assignment(id: String, title: String, dueIn: Long, done: Boolean) =
            Assignment(id, "CS101", "Algorithms", title, Date(now + dueIn), done, null, null, null, "1151", null)
        val essay = assignment("4711", "Essay", 48 * 3_600_000L, false)
        // The assignments as the last sync cached them, which the reminder check reads.
        runBlocking { (component.dataCacheProvider.get() as DataCache).saveJson(listOf(essay), "assignments.json") }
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
        val posted = posted(app, 1).single()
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
        assertEquals(3, posted(app, 3).size)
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

    /**
     * The reminder checks the assignment first: one handed in on Moodle since its reminders were
     * set shows none (the check marks it handed in in the cache and drops its other reminder); one
     * still open on Moodle shows its reminder.
     */
    @Test
    fun anAssignmentHandedInOnMoodleSinceShowsNoReminder() {
        val moodle = MoodleStub()
        System.setProperty(moodle.settingKey(), moodle.baseUrl())
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
            val component = EntryPointLookup.fromContext(app) as AppComponent
            moodle.addUser(41, "Chen Mei", "token-41")
            moodle.enrol(41, 101)
            (component.preferencesProvider.get() as Preferences3).credentials.prefs.edit().putString("moodle_token", "token-41").commit()
            val due = System.currentTimeMillis() / 1000 + 48 * 3600
            val essay = moodle.assignments.addAssignment(101, "Essay", due, 100.0, false)
            val report = moodle.assignments.addAssignment(101, "Report", due, 100.0, false)
            val cached = listOf(essay to "Essay", report to "Report").map { (id, title) ->
                Assignment(id.toString(), "CS101", "Algorithms", title, Date(due * 1000), false, null, null, null, "1151", null)
            }
            val cache = component.dataCacheProvider.get() as DataCache
            runBlocking { cache.saveJson(cached, "assignments.json") }
            (component.classroomStoreProvider.get() as ClassroomStore)
                .scheduleReminders(cached, setOf(AssignmentSetting.fromMinutes(480)!!, AssignmentSetting.fromMinutes(1440)!!))
            // Since then the essay was handed in.
            moodle.assignments.submit(essay, 41, "submitted", due - 86400, "<p>Done</p>")
            val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
            fun set(id: Int) = alarms.scheduledAlarms.filter {
                val intent = shadowOf(it.operation).savedIntent
                intent.action == AssignmentNotificationReceiver.ACTION && intent.getStringExtra("assignment_id") == id.toString()
            }

            alarms.fireAlarm(set(essay).first())
            var left = set(essay)
            idleMainUntil(10_000, { "the essay's other reminder is still set" }) { left = set(essay); left.isEmpty() }
            assertEquals(emptyList<Any>(), left)
            assertTrue(runBlocking { cache.loadAssignments() }.single { it.assignmentId == essay.toString() }.isCompleted)
            alarms.fireAlarm(set(report).first())
            val shown = posted(app, 1).map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
            assertEquals(1, shown.size)
            assertTrue(shown.single(), shown.single().startsWith("Report"))
        } finally {
            System.clearProperty(moodle.settingKey())
            moodle.close()
        }
    }

    /**
     * A reminder shown beside a mail notification keeps to its own assignment, and the mail's to
     * its message, though the two would share a request code (assignment 100's and mail uid 7624's:
     * 41001 + 7624 is the hash of "100").
     */
    @Test
    fun aReminderBesideAMailOpensItsOwnAssignment() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val component = EntryPointLookup.fromContext(app) as AppComponent
        val mail = MailSummary(
            7624L, MailAddress("Teacher Lin", "lin@landevia.edu.tw"), emptyList<Any>(), emptyList<Any>(), "Exam rooms",
            null, null, SummaryChange(false, false, false, false, false), 0L, false, null, null, null,
        )
        (component.resolve(SchoolMailNotifier::class.java) as SchoolMailNotifier).postMailNotifications(arrayListOf(mail))
        val due = System.currentTimeMillis() / 1000 * 1000 + 48 * 3_600_000L
        val essay = Assignment("100", "CS101", "Algorithms", "Essay", Date(due), false, null, null, null, "1151", null)
        runBlocking { (component.dataCacheProvider.get() as DataCache).saveJson(listOf(essay), "assignments.json") }
        (component.classroomStoreProvider.get() as ClassroomStore).scheduleReminders(listOf(essay), setOf(AssignmentSetting.fromMinutes(480)!!))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        alarms.fireAlarm(alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.action == AssignmentNotificationReceiver.ACTION })

        val reminder = posted(app, 1).single()
        assertEquals("assignment/100", shadowOf(reminder.contentIntent).savedIntent.getStringExtra("start_route"))
        val announced = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.channelId == "school_mail" && it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals("schoolMail/message/INBOX/7624", shadowOf(announced.contentIntent).savedIntent.getStringExtra("start_route"))
    }

    /**
     * The assignment_due notifications posted, once [count] of them are (the reminder checks run
     * off the main thread), or after 10 s those there are.
     */
    private fun posted(app: Context, count: Int): List<Notification> {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        var found = emptyList<Notification>()
        idleMainUntil(10_000, { "$count reminders were not posted: $found" }) {
            found = manager.allNotifications.filter { it.channelId == AssignmentNotificationReceiver.CHANNEL }
            found.size >= count
        }
        return found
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
