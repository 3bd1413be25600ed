package org.landevia.app.tigerduck.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.landevia.app.tigerduck.click
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.signedInHost
import org.landevia.app.tigerduck.texts
import org.landevia.app.tigerduck.type
import org.landevia.app.tigerduck.waitFor
import org.landevia.app.tigerduck.MainActivityHost
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.stubs.BackendStub
import org.landevia.app.tigerduck.stubs.QueryCourseStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * S18a, the "apiEndpointDebug" page ("API server"), found through the settings hub's search as a
 * signed-in student finds it: Save refuses a plain http address on the internet, a server that
 * does not answer as a backend and one that does not answer; an address whose health probe
 * answers as a backend (plain http is taken for this machine) is stored, and the app's backend
 * calls go there: the app signs in to the new backend and registers the device (with cloud sync
 * on, after the student confirms the change); a bulletin page kept from the old backend is not
 * shown for the new one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A sandbox of its own, as SettingsHubTest has: Compose's main dispatcher is static in a sandbox.
@Config(instrumentedPackages = ["org.landevia.app.tigerduck.sandbox.apiendpoint"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApiEndpointSettingsTest {
    private val school = SignInStandIns()
    private val other = BackendStub()
    private val notBackend = QueryCourseStub()
    private var started: ActivityController<MainActivityHost>? = null

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        school.close()
        other.close()
        notBackend.close()
    }

    @Test
    fun saveRefusesPlainHttpAndTakesABackendThatAnswers() {
        other.addAccount("B11201001", "pw")
        started = school.signedInHost("home,classTable,more,settings")
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("tigerduck_prefs", Context.MODE_PRIVATE)
        val host = started!!.get()
        openApiServerPage(host)

        type(host, "http://api.example.org/v3")
        click(host, app.getString(R.string.action_save))
        waitFor(host) { app.getString(R.string.settings_api_endpoint_error_insecure) in texts(host) }
        assertNull(prefs.getString("apiEndpoint", null))
        // A server that answers, but not as a backend, and one that does not answer.
        type(host, notBackend.baseUrl())
        click(host, app.getString(R.string.action_save))
        waitFor(host) { app.getString(R.string.settings_api_endpoint_error_not_backend) in texts(host) }
        type(host, "http://127.0.0.1:1")
        click(host, app.getString(R.string.action_save))
        val unreachable = app.getString(R.string.settings_api_endpoint_error_unreachable, "").trim()
        waitFor(host) { texts(host).any { it.startsWith(unreachable) } }
        assertNull(prefs.getString("apiEndpoint", null))

        type(host, other.baseUrl())
        click(host, app.getString(R.string.action_save))
        waitFor(host) { app.getString(R.string.settings_api_endpoint_saved) in texts(host) }
        assertEquals(other.baseUrl(), prefs.getString("apiEndpoint", null))
        waitFor(host) { other.log.contains("POST /devices 201") }
        assertTrue(other.log.toString(), other.log.containsAll(listOf("GET /health 200", "POST /auth/login 200")))
    }

    /** With cloud sync on, the change is asked first: the question's Change stores the new server. */
    @Test
    fun withCloudSyncOnTheChangeIsAskedFirst() {
        other.addAccount("B11201001", "pw")
        started = school.signedInHost("home,classTable,more,settings")
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("tigerduck_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("cloudSyncEnabled", true).commit()
        val host = started!!.get()
        openApiServerPage(host)
        type(host, other.baseUrl())
        click(host, app.getString(R.string.action_save))
        // The question is a dialog, a window of its own.
        val change = { composeNodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } == listOf(app.getString(R.string.settings_api_endpoint_change_alert_confirm)) &&
                SemanticsActions.OnClick in node.config
        } }
        waitFor(host) { change() != null }
        assertNull(prefs.getString("apiEndpoint", null))
        change()!!.config[SemanticsActions.OnClick].action!!()
        waitFor(host) { app.getString(R.string.settings_api_endpoint_saved) in texts(host) }
        assertEquals(other.baseUrl(), prefs.getString("apiEndpoint", null))
    }

    /**
     * A bulletin page read on the old backend is not shown for the new one: after the change, the
     * link to bulletin 1, which the new backend does not have, says that it could not be loaded.
     */
    @Test
    fun aBulletinOfTheOldBackendIsNotShownAfterTheChange() {
        school.backend.addBulletin("Library hours", "Library", "2026-04-01T09:00:00Z", "The reading room stays open until ten.")
        other.addAccount("B11201001", "pw")
        started = school.signedInHost("home,classTable,more,settings")
        val app = RuntimeEnvironment.getApplication()
        val host = started!!.get()
        // Each delivery is an intent of its own, as the system hands the activity (the screens
        // clear the data of one they opened).
        val link = { Intent(Intent.ACTION_VIEW, Uri.parse("tigerduck://announcements/1")) }
        started!!.newIntent(link())
        waitFor(host) { "The reading room stays open until ten." in texts(host) }

        openApiServerPage(host)
        type(host, other.baseUrl())
        click(host, app.getString(R.string.action_save))
        waitFor(host) { app.getString(R.string.settings_api_endpoint_saved) in texts(host) }
        // Signed in to the new backend (its device registration follows the sign-in).
        waitFor(host) { other.log.contains("POST /devices 201") }
        started!!.newIntent(link())
        waitFor(host) { app.getString(R.string.bulletin_body_load_failed) in texts(host) }
        assertTrue(other.log.toString(), other.log.contains("GET /bulletins/1 404"))
        assertFalse("The reading room stays open until ten." in texts(host))
    }

    /** Opens the "API server" page through the settings hub's search. */
    private fun openApiServerPage(host: MainActivityHost) {
        val app = RuntimeEnvironment.getApplication()
        click(host, app.getString(R.string.feature_settings))
        type(host, "API")
        waitFor(host) { app.getString(R.string.settings_api_endpoint) in texts(host) }
        click(host, app.getString(R.string.settings_api_endpoint))
        waitFor(host) { app.getString(R.string.settings_api_endpoint_effective_title) in texts(host) }
    }
}
