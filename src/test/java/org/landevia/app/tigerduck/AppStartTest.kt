package org.landevia.app.tigerduck

import android.app.NotificationManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * E1, the app's start: the manifest's application, TigerDuckApp, is created with its component
 * (the backend named by its setting, a stand-in), and its onCreate runs through: the notification
 * channels stand and the one-time class-reminder migration is recorded. Native graphics, as the
 * start runs, which gives it a sandbox of its own: the settings the app reads once as it starts
 * stay apart from the other tests'.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.close()

    @Test
    fun applicationStarts() {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        AndroidKeyStoreStub.install()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TigerDuckApp)
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels
        assertTrue("no notification channel", channels.isNotEmpty())
        assertTrue((app as TigerDuckApp).appPreferences.prefs.getBoolean("classReminderSettingsMigrated", false))
    }
}
