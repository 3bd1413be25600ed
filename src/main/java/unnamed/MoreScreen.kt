package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import org.landevia.app.tigerduck.data.model.AppFeature
import org.landevia.app.tigerduck.fdroid.R

/**
 * The "more" tab: every feature that is not one of the bottom bar's tabs (AppPreferences'
 * configured tabs), each opening its route (MainScreenKt.routeOf: its screen, or the placeholder
 * of a feature without one), then the "Other" section with the settings.
 */
object MoreScreen {
    @JvmStatic
    @Composable
    fun More(nav: NavHostController) {
        val model = pageModel(AppSettingsPageModel::class.java) ?: return
        val features = remember(model) {
            val tabs = model.preferences.getConfiguredTabs()
            AppFeature.entries.filter { it != AppFeature.MORE && it != AppFeature.SETTINGS && it !in tabs }
        }
        RouteScreenScaffold(title = stringResource(R.string.feature_more), onBack = null) {
            LazyColumn(Modifier.fillMaxWidth()) {
                items(features) { feature ->
                    PageLinkRow(stringResource(feature.displayNameRes)) { nav.navigate(MainScreenKt.routeOf(feature)) }
                }
                item {
                    PageSectionHeader(stringResource(R.string.more_section_other))
                    PageLinkRow(stringResource(AppFeature.SETTINGS.displayNameRes)) { nav.navigate(MainScreenKt.routeOf(AppFeature.SETTINGS)) }
                }
            }
        }
    }
}
