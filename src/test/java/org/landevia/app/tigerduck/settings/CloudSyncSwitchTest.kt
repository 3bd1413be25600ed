package org.landevia.app.tigerduck.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.SignInStandIns
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.CourseSyncViewModel
import unnamed.EntryPointLookup
import unnamed.SignInController
import unnamed.SyncToggleHandler
import unnamed.ViewModelFactories

/**
 * S18 cloud sync: switching cloud sync on as the settings' switch row does (SyncToggleHandler on
 * the view model the activity's injecting factory makes, with the row's shown value) stores the
 * switch, and the kinds of content it carries wait for their conflict check against the
 * student's settings document (GET sync/full); a clean check makes them the kinds the sync
 * carries. Native graphics, as in AppStartTest, for the app's own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CloudSyncSwitchTest {
    private val school = SignInStandIns()

    @After
    fun stop() = school.close()

    @Test
    fun switchingSyncOnChecksAndSyncsTheContentKinds() {
        school.addStudent("B11201001", "pw")
        val app = RuntimeEnvironment.getApplication()
        val component = EntryPointLookup.fromContext(app) as AppComponent
        assertTrue(runBlocking { (component.signInControllerProvider.get() as SignInController).performSignIn("b11201001", "pw") })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val model = ViewModelFactories.forActivity(activity, ViewModelProvider.NewInstanceFactory())
            .create(CourseSyncViewModel::class.java, MutableCreationExtras())
        val prefs = model.appearance
        val kinds = setOf("courses", "course_colors", "course_names", "assignments")
        assertFalse(prefs.isSyncEnabled())
        assertTrue(prefs.syncKeySets.enabled.read().intersect(kinds).isEmpty())

        val before = school.backend.log.size
        val shown = mutableStateOf<Any?>(false)
        SyncToggleHandler(model, shown, 2).invoke(true)
        assertEquals(true, shown.value)
        assertTrue(prefs.isSyncEnabled())
        assertEquals(kinds, prefs.prefs.getStringSet("pendingConflictCategories", null))

        val until = System.currentTimeMillis() + 10_000
        while (!prefs.syncKeySets.enabled.read().containsAll(kinds) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(prefs.syncKeySets.enabled.read().toString(), prefs.syncKeySets.enabled.read().containsAll(kinds))
        // The check compared against the document as the backend holds it now.
        assertTrue(school.backend.log.toString(), "GET /sync/full 200" in school.backend.log.drop(before))
    }
}
