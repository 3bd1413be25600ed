package org.landevia.app.tigerduck.settings

import android.os.Looper
import androidx.activity.ComponentActivity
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
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.idleMainUntil
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.AppPreferences
import unnamed.EntryPointLookup
import unnamed.ReminderSettingsViewModel
import unnamed.SettingsToggleAction
import unnamed.SignInController
import unnamed.ViewModelFactories

/**
 * S18c/J10: a change on the live class notification page ("liveActivitySettings") reaches the
 * backend: the page's view model, made by the activity's injecting factory, stores the edit
 * through the control's action, the page's commit marks it and queues a push, and the
 * notification settings sync's pusher writes the page's settings into the
 * live_activity section of the student's settings document (PATCH sync/full) while cloud sync
 * carries it. An edit made signed out is sent once the student signs in. Native graphics, as in
 * AppStartTest, for the app's own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveActivitySettingsSyncTest {
    private val school = SignInStandIns()

    @After
    fun stop() = school.close()

    private val component get() = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as AppComponent

    private fun signIn() =
        assertTrue(runBlocking { (component.signInControllerProvider.get() as SignInController).performSignIn("b11201001", "pw") })

    private val preferences get() = component.appPreferencesProvider.get() as AppPreferences

    private fun page(): ReminderSettingsViewModel {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return ViewModelFactories.forActivity(activity, ViewModelProvider.NewInstanceFactory())
            .create(ReminderSettingsViewModel::class.java, MutableCreationExtras())
    }

    /** A change of the page's control [mode] to [value], as the page makes it: the action, then the commit. */
    private fun ReminderSettingsViewModel.change(mode: Int, value: Any) {
        SettingsToggleAction(this, mode.toByte()).invoke(value)
        commitChanges()
    }

    /** The live_activity section of the student's document once [done] holds for it ([seconds] at most). */
    private fun section(seconds: Long = 30, done: (JsonObject) -> Boolean): JsonObject {
        val until = System.currentTimeMillis() + seconds * 1000
        var found: JsonObject
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            found = school.backend.documentOf("B11201001").getAsJsonObject("live_activity") ?: JsonObject()
        } while (!done(found) && System.currentTimeMillis() < until)
        return found
    }

    @Test
    fun aChangedSettingIsWrittenToTheSettingsDocument() {
        school.addStudent("B11201001", "pw")
        signIn()
        preferences.putBoolean("cloudSyncEnabled", true)
        val page = page()
        page.change(0, false)

        val sent = section { it.has("show_in_class") }
        assertEquals(false, sent["show_in_class"]?.asBoolean)
        assertEquals(true, sent["show_class_preparing"]?.asBoolean)
        assertEquals(true, sent["show_assignment"]?.asBoolean)
        // The lead times as the page shows them (not set here: their defaults).
        assertEquals(page.prefs.graceSeconds(), sent["class_preparing_lead_seconds"]?.asLong)
        assertEquals(28800L, sent["assignment_lead_seconds"]?.asLong)
        assertTrue(school.backend.log.toString(), "PATCH /sync/full 200" in school.backend.log)
    }

    @Test
    fun anEditMadeSignedOutIsSentAtSignIn() {
        school.addStudent("B11201001", "pw")
        preferences.putBoolean("cloudSyncEnabled", true)
        val page = page()
        page.change(4, 30f)
        assertEquals(JsonObject(), section(2) { false })
        assertFalse(school.backend.log.any { it.startsWith("PATCH /sync/full") })

        signIn()
        assertEquals(1800L, section { it.has("class_preparing_lead_seconds") }["class_preparing_lead_seconds"]?.asLong)
        // The confirmed push settles the edit.
        val store = page.prefs.preferences
        val until = System.currentTimeMillis() + 30_000
        while (store.getBoolean("has_unconfirmed_sync_edit", true) && System.currentTimeMillis() < until) Thread.sleep(50)
        assertFalse(store.getBoolean("has_unconfirmed_sync_edit", true))
    }

    /**
     * With cloud sync off, or on without the live activity among what it carries, a change stays on
     * this device: the push finds its switch off and the edit waits unconfirmed.
     */
    @Test
    fun aChangeStaysOnTheDeviceWhileCloudSyncDoesNotCarryIt() {
        school.addStudent("B11201001", "pw")
        signIn()
        val page = page()
        val pushes = page.syncRepository
        fun changeKeptHere(mode: Int, value: Any) {
            pushes.syncSettingsStore.pending = null
            page.change(mode, value)
            // The push ran to its end without the backend taking it: its fields stay pending.
            idleMainUntil(what = { "the push went through: ${school.backend.log}" }) {
                pushes.syncSettingsStore.pending != null && !pushes.syncMutex.isLocked
            }
            assertEquals(null, school.backend.documentOf("B11201001").get("live_activity"))
            assertTrue(page.prefs.preferences.getBoolean("has_unconfirmed_sync_edit", false))
        }
        changeKeptHere(0, false)
        assertFalse(school.backend.log.any { it.startsWith("PATCH /sync/full") })

        preferences.putBoolean("cloudSyncEnabled", true)
        preferences.putBoolean("syncLiveActivity", false)
        changeKeptHere(4, 30f)
    }
}
