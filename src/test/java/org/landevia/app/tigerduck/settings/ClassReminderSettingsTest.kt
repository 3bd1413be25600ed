package org.landevia.app.tigerduck.settings

import android.app.AlarmManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.cacheTimetable
import org.landevia.app.tigerduck.everyDay
import org.landevia.app.tigerduck.timetableCourse
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.notification.ClassPreparingNotificationReceiver
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.EntryPointLookup
import unnamed.ReminderPageModel
import unnamed.SignInController
import unnamed.ViewModelFactories

/**
 * S18c, the "classReminderSettings" page: a new reminder time moves the coming classes'
 * "class preparing" alarms to that many minutes before each class, and switching the reminder off
 * takes them away. The page's model is made by the activity's injecting factory. Native graphics,
 * as in AppStartTest, for the app's own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClassReminderSettingsTest {
    private val school = SignInStandIns()

    @After
    fun stop() = school.close()

    @Test
    fun theReminderTimeMovesTheClassAlarms() {
        school.addStudent("B11201001", "pw")
        val app = RuntimeEnvironment.getApplication()
        val component = EntryPointLookup.fromContext(app) as AppComponent
        assertTrue(runBlocking { (component.signInControllerProvider.get() as SignInController).performSignIn("b11201001", "pw") })
        // A course that meets every day, in period A.
        cacheTimetable(LocalDate.now(), timetableCourse("CS101", "Algorithms", "TR-313", everyDay("A")))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val page = ViewModelFactories.forActivity(activity, ViewModelProvider.NewInstanceFactory())
            .create(ReminderPageModel::class.java, MutableCreationExtras())
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        /** The class alarms once the settings' refresh has set them: (trigger, class start) pairs. */
        fun reminders(expectSome: Boolean): List<Pair<Long, Long>> {
            val until = System.currentTimeMillis() + 30_000
            var found: List<Pair<Long, Long>>
            do {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
                found = alarms.scheduledAlarms
                    .filter { shadowOf(it.operation).savedIntent.component?.className == ClassPreparingNotificationReceiver::class.java.name }
                    .map { it.triggerAtTime to shadowOf(it.operation).savedIntent.getLongExtra("start_ms", 0L) }
            } while (found.isEmpty() == expectSome && System.currentTimeMillis() < until)
            return found
        }

        page.setClassReminderMinutes(30)
        val until = System.currentTimeMillis() + 30_000
        var moved = reminders(true)
        while (moved.any { (at, start) -> at != start - 30 * 60_000L } && System.currentTimeMillis() < until) moved = reminders(true)
        assertTrue(moved.isNotEmpty())
        moved.forEach { (at, start) -> assertEquals(start - 30 * 60_000L, at) }

        page.setClassReminderEnabled(false)
        assertEquals(emptyList<Pair<Long, Long>>(), reminders(false))
    }
}
