package org.landevia.app.tigerduck.settings

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.landevia.app.tigerduck.composeNodes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.BackendStandIn
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.appicon.AppIcon
import org.landevia.app.tigerduck.fdroid.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.AppPreferences
import unnamed.AppSettingsPageModel
import unnamed.AppearanceRouteScreens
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
    @get:Rule
    val standIn = BackendStandIn()

    @Test
    fun appearanceChoicesReachTheApp() {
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

    /**
     * The "appIcon" page: tapping another icon makes the launcher show the app under that icon's
     * alias (the default alias off, the main activity itself left as the manifest has it), the
     * page marks that icon as the chosen one, and the settings keep it.
     */
    @Test
    fun aChosenAppIconIsTheOneTheLauncherShows() {
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val naihu = app.getString(R.string.app_icon_naihu)
        fun chosen() = nodes().filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        RouteScreens { AppearanceRouteScreens.AppIcon {} }.use { page ->
            page.idleUntil { chosen().isNotEmpty() }
            assertEquals(listOf(app.getString(R.string.app_icon_default)), chosen())
            nodes().single { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == naihu } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            page.idleUntil { true }
            assertEquals(listOf(naihu), chosen())
        }
        // The choice is kept: the settings as the app reads them at its next start hold it.
        assertEquals(AppIcon.NAIHU, AppPreferences(app).appIcon.selectedIcon.value)
        fun state(name: String) = app.packageManager.getComponentEnabledSetting(ComponentName(app, "org.landevia.app.tigerduck.$name"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("appicon.NaihuIcon"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("appicon.DefaultIcon"))
        // The main activity keeps its manifest state, which is enabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state("MainActivityHost"))
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        assertEquals(listOf("org.landevia.app.tigerduck.appicon.NaihuIcon"),
            app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name })
    }

    private fun nodes() = composeNodes()

}
