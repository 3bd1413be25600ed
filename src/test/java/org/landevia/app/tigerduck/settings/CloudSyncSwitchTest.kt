package org.landevia.app.tigerduck.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.writeFromOtherDevice
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.AppPreferences
import unnamed.CloudSyncScreen
import unnamed.CloudSyncViewModel
import unnamed.CourseDetail
import unnamed.CourseSyncViewModel
import unnamed.EntryPointLookup
import unnamed.GradeRules
import unnamed.SemesterCodes
import unnamed.SignInController
import unnamed.SyncOutcome
import unnamed.SyncToggleHandler
import unnamed.ViewModelFactories

/**
 * S18 cloud sync: switching cloud sync on with the cloud sync screen's switch row (the screen in
 * an activity whose view models the app's injecting factory makes) stores the switch, and the
 * kinds of content it carries wait for their conflict check against the student's settings
 * document (GET sync/full); a clean check makes them the kinds the sync carries. The colour check compares each cached course's colour with the server's colour of
 * that course: the same colour syncs again, another one asks. Native graphics, as in
 * AppStartTest, for the app's own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CloudSyncSwitchTest {
    private val school = SignInStandIns()
    private val component get() = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as AppComponent

    @After
    fun stop() = school.close()

    /** Signs the student in; the view model as the activity's injecting factory makes it. */
    private fun signedInModel(): CourseSyncViewModel {
        school.addStudent("B11201001", "pw")
        assertTrue(runBlocking { (component.signInControllerProvider.get() as SignInController).performSignIn("b11201001", "pw") })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return ViewModelFactories.forActivity(activity, ViewModelProvider.NewInstanceFactory())
            .create(CourseSyncViewModel::class.java, MutableCreationExtras())
    }

    /** "Sync now" on a cloud sync screen's view model of [activity]; how it ended. */
    private fun syncNow(activity: ComponentActivity): SyncOutcome? {
        val model = ViewModelFactories.forActivity(activity, ViewModelProvider.NewInstanceFactory())
            .create(CloudSyncViewModel::class.java, MutableCreationExtras())
        model.syncNow()
        idleUntil { model.syncStatus.value != null }
        return model.syncStatus.value
    }

    /** Runs the main thread until [done] holds (30 s at most). */
    /**
     * A cached course of the current semester coloured #FF3B30 on this device; returns its key in
     * the settings document and what writes, as the student's other device syncs it, the course
     * with another colour there.
     */
    private fun cachedRedCourse(): Pair<String, (String) -> Unit> {
        val semester = SemesterCodes.current()
        val course = Course("CS101", "Algorithms", "Prof. Lin", 3f, "TR-313", 40, 60, "{}", "{}",
            "1151CS101", null, "#FF3B30", false, null, null, null, null, null)
        runBlocking { (component.dataCacheProvider.get() as DataCache).saveCourses(listOf(course), semester) }
        val key = CourseDetail(semester = semester, courseNo = "CS101").courseKey
        return key to { hex: String ->
            school.backend.writeFromOtherDevice(JsonObject().apply {
                addProperty("courses/$key/course_no", "CS101")
                addProperty("courses/$key/semester", semester)
                addProperty("courses/$key/moodle_id", "1151CS101")
                addProperty("course_overrides/$key/color_hex", hex)
            })
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun switchingSyncOnChecksAndSyncsTheContentKinds() {
        school.addStudent("B11201001", "pw")
        assertTrue(runBlocking { (component.signInControllerProvider.get() as SignInController).performSignIn("b11201001", "pw") })
        RouteScreens { CloudSyncScreen.CloudSyncScreen({ Unit }, { Unit }, null, currentComposer, 0) }.use { screen ->
            val prefs = screen.model(CourseSyncViewModel::class.java).appearance
            val kinds = setOf("courses", "course_colors", "course_names", "assignments")
            assertFalse(prefs.isSyncEnabled())
            assertTrue(prefs.syncKeySets.enabled.read().intersect(kinds).isEmpty())

            val label = RuntimeEnvironment.getApplication().getString(R.string.onboarding_sync_toggle_label)
            val row = { composeNodes().firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && SemanticsActions.OnClick in node.config
            } }
            screen.idleUntil { row() != null }
            val before = school.backend.log.size
            row()!!.config[SemanticsActions.OnClick].action!!()
            assertTrue(prefs.isSyncEnabled())
            assertEquals(kinds, prefs.prefs.getStringSet("pendingConflictCategories", null))

            screen.idleUntil { prefs.syncKeySets.enabled.read().containsAll(kinds) }
            // The check compared against the document as the backend holds it now.
            assertTrue(school.backend.log.toString(), "GET /sync/full 200" in school.backend.log.drop(before))
        }
    }

    @Test
    fun theColourCheckComparesEachCourseWithTheServersColour() {
        val model = signedInModel()
        val (_, serverColour) = cachedRedCourse()
        val synced = model.appearance.syncKeySets.enabled

        // The same colour on both sides: the colours sync again, with no question.
        serverColour("#FF3B30")
        val before = school.backend.log.size
        SyncToggleHandler(model, mutableStateOf<Any?>(false), 0).invoke(true)
        idleUntil { "course_colors" in synced.read() || model.conflictState.value.checkResult != null }
        assertEquals(null, model.conflictState.value.checkResult)
        assertTrue("course_colors" in synced.read())
        // The switch's own sync request runs the check once more after it. A check asked for
        // while one runs takes the one waiting slot, and a later request replaces it, so the next
        // switch waits until that check has ended.
        idleUntil { school.backend.log.drop(before).count { it == "GET /sync/full 200" } >= 2 }
        val settle = System.currentTimeMillis() + 2000
        idleUntil { System.currentTimeMillis() > settle }

        // Another colour on the server: the check asks which to keep.
        serverColour("#007AFF")
        SyncToggleHandler(model, mutableStateOf<Any?>(false), 0).invoke(true)
        idleUntil { model.conflictState.value.checkResult != null }
        val differ = RuntimeEnvironment.getApplication().getString(R.string.sync_conflict_reenable_colors_differ)
        assertEquals(listOf(differ), model.conflictState.value.checkResult)
    }

    /**
     * Cloud sync switched on where the colours differ from the server's: the cloud sync screen
     * asks which to keep. "Use local" sends this device's colour of the course to the settings
     * document (course_overrides/<key>/color_hex). Another device changes it there and the colours
     * are switched back on: on opening, the screen asks again, and "use server" gives this
     * device's colour up for the server's, which the document keeps.
     */
    @Test
    fun theConflictsAnswerDecidesWhoseColourBothSidesKeep() {
        val model = signedInModel()
        val semester = SemesterCodes.current()
        val cache = component.dataCacheProvider.get() as DataCache
        val (key, serverColour) = cachedRedCourse()
        fun documentColour() = school.backend.documentOf("B11201001").getAsJsonObject("course_overrides")
            .getAsJsonObject(key)["color_hex"].asString
        // Taps the row or button labelled [label] once the screen shows it.
        fun tap(screen: RouteScreens, label: Int) {
            val text = RuntimeEnvironment.getApplication().getString(label)
            var found: SemanticsNode? = null
            screen.idleUntil {
                found = composeNodes().firstOrNull { node ->
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in node.config
                }
                found != null
            }
            found!!.config[SemanticsActions.OnClick].action!!()
        }
        // On the cloud sync screen, [before] (what makes the screen ask), then the answer's button.
        fun answer(label: Int, before: (RouteScreens) -> Unit) {
            RouteScreens { CloudSyncScreen.CloudSyncScreen({ Unit }, { Unit }, null, currentComposer, 0) }.use { screen ->
                before(screen)
                tap(screen, label)
                val status = screen.model(CloudSyncViewModel::class.java).syncStatus
                var ended: SyncOutcome? = null
                screen.idleUntil { ended = status.value; ended != null }
                assertEquals(SyncOutcome.SYNCED, ended)
            }
        }

        serverColour("#007AFF")
        answer(R.string.sync_conflict_use_local) { screen -> tap(screen, R.string.onboarding_sync_toggle_label) }
        assertEquals("#FF3B30", documentColour())
        assertEquals("#FF3B30", runBlocking { cache.coursesFor(semester) }.single().customColorHex)

        serverColour("#34C759")
        model.markForUpload("course_colors")
        answer(R.string.sync_conflict_use_server) {}
        assertEquals("#34C759", runBlocking { cache.coursesFor(semester) }.single().customColorHex)
        assertEquals("#34C759", documentColour())
    }

    /**
     * The cloud sync screen's "sync now" (on the view model the activity's injecting factory
     * makes), signed in with the screen's switch on, runs a sync: the colour of a cached course
     * goes to the settings document (course_overrides/<key>/color_hex), and a course another
     * device added to the current semester there comes to the class table's courses of that
     * semester. Removed there, it leaves them; added there again after its removal, it comes back.
     */
    @Test
    fun syncNowSendsTheColoursAndBringsTheDocumentsCourses() {
        school.addStudent("B11201001", "pw")
        assertTrue(runBlocking { (component.signInControllerProvider.get() as SignInController).performSignIn("b11201001", "pw") })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val model = ViewModelFactories.forActivity(activity, ViewModelProvider.NewInstanceFactory())
            .create(CloudSyncViewModel::class.java, MutableCreationExtras())
        model.setSyncEnabled(true)
        val semester = (component.gradeRulesProvider.get() as GradeRules).currentSemester()
        val course = JsonObject().apply {
            addProperty("course_no", "GE3101301")
            addProperty("course_name", "Music Appreciation")
            addProperty("semester", semester)
            addProperty("credits", 2.0)
        }
        school.backend.writeFromOtherDevice(JsonObject().apply { add("courses/client:$semester:GE3101301", course) })
        val cache = component.dataCacheProvider.get() as DataCache
        val mine = Course("CS101", "Algorithms", "Prof. Lin", 3f, "TR-313", 40, 60, "{}", "{}",
            semester + "CS101", null, "#FF3B30", false, null, null, null, null, null)
        runBlocking { cache.saveCourses(listOf(mine), semester) }

        model.syncNow()
        idleUntil { model.syncStatus.value != null }
        assertEquals(SyncOutcome.SYNCED, model.syncStatus.value)
        assertEquals(listOf("CS101", "GE3101301"), runBlocking { cache.coursesFor(semester).map { it.courseNo } })
        val overrides = school.backend.documentOf("B11201001").getAsJsonObject("course_overrides")
        assertEquals("#FF3B30", overrides.getAsJsonObject("client:$semester:CS101")["color_hex"].asString)

        // The other device removes the course and adds it again: its add, later than the removal's
        // tombstone, brings it back at the next sync.
        val key = "courses/client:$semester:GE3101301"
        school.backend.writeFromOtherDevice(JsonObject().apply { add(key, null) })
        assertEquals(SyncOutcome.SYNCED, syncNow(activity))
        assertEquals(listOf("CS101"), runBlocking { cache.coursesFor(semester).map { it.courseNo } })
        val again = course.deepCopy().apply { addProperty("added_hlc", System.currentTimeMillis() * 1000) }
        school.backend.writeFromOtherDevice(JsonObject().apply { add(key, again) })
        assertEquals(SyncOutcome.SYNCED, syncNow(activity))
        assertEquals(listOf("CS101", "GE3101301"), runBlocking { cache.coursesFor(semester).map { it.courseNo } })
    }

    /** A kind switched back on waits for its check only until a sync has brought it. */
    @Test
    fun syncNowLeavesNoKindWaitingForItsCheck() {
        val model = signedInModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        model.appearance.putBoolean("cloudSyncEnabled", true)
        model.markForUpload("course_colors")
        assertEquals(SyncOutcome.SYNCED, syncNow(activity))
        assertEquals(null, model.appearance.prefs.getStringSet("pendingConflictCategories", null))
    }

    /**
     * A holiday another device kept class reminders on for (holiday_overrides/<id>/notify in the
     * settings document) keeps them on here after "Sync now", which the calendar's quiet days
     * follow; turned off there, it follows again.
     */
    @Test
    fun syncNowBringsTheHolidayRemindersSetOnAnotherDevice() {
        school.addStudent("B11201001", "pw")
        assertTrue(runBlocking { (component.signInControllerProvider.get() as SignInController).performSignIn("b11201001", "pw") })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ViewModelFactories.forActivity(activity, ViewModelProvider.NewInstanceFactory())
            .create(CloudSyncViewModel::class.java, MutableCreationExtras()).setSyncEnabled(true)
        val prefs = component.appPreferencesProvider.get() as AppPreferences

        school.backend.writeFromOtherDevice(JsonObject().apply { addProperty("holiday_overrides/7/notify", true) })
        assertEquals(SyncOutcome.SYNCED, syncNow(activity))
        assertEquals(setOf(7), prefs.holidayNotifyOverrides())
        school.backend.writeFromOtherDevice(JsonObject().apply { addProperty("holiday_overrides/7/notify", false) })
        assertEquals(SyncOutcome.SYNCED, syncNow(activity))
        assertEquals(emptySet<Int>(), prefs.holidayNotifyOverrides())
    }
}
