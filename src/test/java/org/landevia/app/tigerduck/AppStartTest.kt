package org.landevia.app.tigerduck

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.data.model.AppFeature
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.AppState
import unnamed.EntryPointLookup

/**
 * E1, the app's start: the manifest's application, TigerDuckApp, is created with its component
 * (the backend named by its setting, a stand-in), and its onCreate runs through: the notification
 * channels stand and the one-time class-reminder migration is recorded. Native graphics, as the
 * start runs, which gives it a sandbox of its own: the settings the app reads once as it starts
 * stay apart from the other tests'.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A sandbox of its own (the package holds no classes): the app state it builds starts work on the
// main thread that would otherwise reach the next test's compositions.
@Config(instrumentedPackages = ["org.landevia.app.tigerduck.sandbox.start"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val standIn = BackendStandIn()

    @Test
    fun applicationStarts() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TigerDuckApp)
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels
        assertTrue("no notification channel", channels.isNotEmpty())
        assertTrue((app as TigerDuckApp).appPreferences.prefs.getBoolean("classReminderSettingsMigrated", false))
    }

    /**
     * The app state's start-up migrations: settings an older version stored (an unfinished feature
     * among the tabs, the library switch, an explicit flip-to-library choice, the legacy gradient
     * fields) are rewritten as the app state is first built, and each one-time step is recorded.
     */
    @Test
    fun olderSettingsAreMigratedAsTheAppStateStarts() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("tigerduck_prefs", Context.MODE_PRIVATE)
        prefs.edit().putString("configuredTabs", "home,clubs,library").putBoolean("libraryFeatureEnabled", true)
            .putBoolean("flipToLibraryEnabled", true).putInt("accentGradientStartHex", 0xFF3B30)
            .putInt("accentGradientEndHex", 0x34C759).putInt("accentGradientDirection", 0).commit()
        val appState = (EntryPointLookup.fromContext(app) as AppComponent).appStateProvider.get() as AppState
        // The work the app state starts on the main thread runs here, not in a later test.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AppFeature.HOME, AppFeature.LIBRARY), appState.tabsState.value)
        assertEquals("home,library", prefs.getString("configuredTabs", null))
        assertFalse(prefs.contains("libraryFeatureEnabled"))
        assertFalse(prefs.getBoolean("flipToLibraryEnabled", true))
        assertEquals(0xFF3B30, prefs.getInt("accentColorHex", 0))
        assertTrue(prefs.contains("accentGradient"))
        assertFalse(prefs.contains("accentGradientStartHex"))
        for (flag in listOf("previousDefaultTabsChecked", "libraryTabKeepChecked", "flipToLibraryDefaultOffChecked"))
            assertTrue(flag, prefs.getBoolean(flag, false))
    }
}
