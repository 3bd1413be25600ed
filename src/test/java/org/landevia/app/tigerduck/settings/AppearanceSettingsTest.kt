package org.landevia.app.tigerduck.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.AppSettingsPageModel
import unnamed.AppState
import unnamed.CourseSyncViewModel
import unnamed.EntryPointLookup
import unnamed.LocaleOption
import unnamed.LocaleStore
import unnamed.ViewModelFactories

/**
 * S18b: what the appearance pages choose reaches the app as it runs: the accent colour the theme
 * draws with, the display size (layout and text, each within its range) the main activity scales
 * by, and the language the per-language data is loaded in. The pages' view models are made as the
 * activity's injecting factory makes them. Native graphics, as in AppStartTest, for the app's own
 * sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppearanceSettingsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.close()

    @Test
    fun appearanceChoicesReachTheApp() {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        AndroidKeyStoreStub.install()
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val c = EntryPointLookup.fromContext(app) as AppComponent
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = ViewModelFactories.forActivity(activity, ViewModelProvider.NewInstanceFactory())
        fun <T : ViewModel> model(type: Class<T>): T = factory.create(type, MutableCreationExtras())
        val appState = c.appStateProvider.get() as AppState
        val page = model(AppSettingsPageModel::class.java)

        page.setAccentColor(0xFF3B30)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0xFF3B30, appState.accentState.accent.first)

        page.putFloat(LocaleOption.AppUi.prefKey, LocaleOption.AppUi.clamp(1.2f))
        page.putFloat(LocaleOption.AppText.prefKey, LocaleOption.AppText.clamp(9f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.2f, appState.themeConfigs.scales[LocaleOption.AppUi]!!.floatValue(), 0.001f)
        assertEquals(1.5f, appState.themeConfigs.scales[LocaleOption.AppText]!!.floatValue(), 0.001f)

        // The language reaches the data loaded per language. (The platform's per-app locale is not
        // asserted: AppCompatDelegate hands it on only through an AppCompat activity, and the app
        // has none.)
        model(CourseSyncViewModel::class.java).setAppLanguage("en")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("en", appState.preferences.savedLanguage)
        assertEquals("en", (c.localeStoreProvider.get() as LocaleStore).languageFlow.value)
    }
}
